/*
 * A Dialog that reports a press landing outside its window to an optional Kotlin callback, while
 * still passing every touch event on to the normal Dialog handling.
 */
package com.melvitix.tools.base;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * 自定义[Dialog]
 */
public final class BaseDialog extends Dialog {

    /**
     * 点击在外部时的回调
     */
    private Function0<Unit> onTouchOutside;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the initial press is tested, so a drag or a release outside does not fire the
        // callback again.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            if (isOutOfBounds(context, event)) {
                //在外边
                if (onTouchOutside != null) onTouchOutside.invoke();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 点击在外边
     */
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        // The system window touch slop widens the window bounds, so a press just past the edge
        // still counts as inside.
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final Window window = getWindow();
        View decorView = window == null ? null : window.getDecorView();
        // With no window or decor view there are no bounds to test, and the press is treated as
        // inside. Example: with a 400-pixel-wide decor view and a slop of 16, x = 420 is outside
        // because 420 > 416, while x = 410 is not.
        return decorView != null
                && (x < (-slop) || y < (-slop)
                || x > (decorView.getWidth() + slop) || y > (decorView.getHeight() + slop));
    }

    public Function0<Unit> getOnTouchOutside() {
        return onTouchOutside;
    }

    public void setOnTouchOutside(Function0<Unit> onTouchOutside) {
        this.onTouchOutside = onTouchOutside;
    }
}
