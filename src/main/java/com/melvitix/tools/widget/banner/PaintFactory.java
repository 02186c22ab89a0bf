/*
 * Kotlin zero-argument function that returns a new anti-aliased Paint on each call;
 * DemoIndicatorView passes the singleton to LazyKt.lazy, so each view builds one.
 */
package com.melvitix.tools.widget.banner;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final PaintFactory INSTANCE = new PaintFactory();

    public PaintFactory() {
        super(0);
    }

    public final Paint invoke() {
        return new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
