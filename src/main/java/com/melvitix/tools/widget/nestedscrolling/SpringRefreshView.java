/*
 * Base for refresh indicators: a subclass builds its view in createView and gets onStart,
 * onProcess and onEnd calls.
 */
package com.melvitix.tools.widget.nestedscrolling;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自定义刷新指示器基类
 */
public abstract class SpringRefreshView {
    private final View view;

    public abstract View createView(Context context);
    public abstract void onProcess(float process);
    public abstract void onStart();
    public abstract void onEnd();

    public final View getView() {
        return view;
    }

    public SpringRefreshView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // createView runs inside this constructor, before subclass field initializers, so it must
        // not rely on subclass fields.
        this.view = this.createView(context);
    }
}
