/*
 * Restyles toasts: ToastUtils calls this three-argument function with a toast, a duration and the
 * text, and it returns the toast. When AppGlobals.mainActivity is set, it inflates
 * ViewToastBinding with that activity, places the text, sizes the text view from the window width,
 * and sets the result as the toast's view with new gravity. Otherwise the toast is returned
 * untouched.
 */
package com.bravivan.chacha.app;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.melvitix.tools.utils.SizeUtils;
import com.bravivan.chacha.databinding.ViewToastBinding;

import globals.AppGlobals;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class ToastStyler extends Lambda implements Function3 {
    public static final ToastStyler INSTANCE = new ToastStyler();

    public ToastStyler() {
        // Arity 3 matches the three arguments that invoke receives.
        super(3);
    }

    @Override
    public final Object invoke(Object toast, Object duration, Object charSequence) {
        Toast toast2 = (Toast) toast;
        ((Number) duration).intValue();
        CharSequence charSequence2 = (CharSequence) charSequence;
        Intrinsics.checkNotNullParameter(toast2, "toast");
        AppGlobals appGlobals = AppGlobals.INSTANCE;
        Activity activity = AppGlobals.mainActivity;
        if (activity != null) {
            ViewToastBinding inflate = ViewToastBinding.inflate(activity.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
            inflate.tv.setText(charSequence2);
            int width = activity.getWindow().getDecorView().getWidth();
            // A decor width of 0 means the window has not been laid out yet. The measuring is then
            // skipped, and the layout's own height stands.
            if (width > 0) {
                // Integer.MIN_VALUE is MeasureSpec.AT_MOST, which caps the text at the window
                // width less getPx(112f); for example, 1080 minus 336 leaves 744. The height spec
                // of 0 is UNSPECIFIED, so the view can grow with the text, and the measured height
                // is then fixed into its layout params.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (width - SizeUtils.INSTANCE.getPx(112.0f)), Integer.MIN_VALUE);
                int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
                inflate.tv.measure(makeMeasureSpec, makeMeasureSpec2);
                inflate.tv.getLayoutParams().height = inflate.tv.getMeasuredHeight();
            }
            toast2.setView(inflate.getRoot());
            toast2.setGravity(23, 0, 0);
        }
        return toast2;
    }
}
