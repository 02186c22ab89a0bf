/*
 * ConstraintLayout whose background color comes from the swipe_child_background_color attribute.
 */
package com.melvitix.tools.widget.swipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.R;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeChild extends ConstraintLayout {

    /**
     * Only the constructor applies this; setMBackgroundColor stores a new value without
     * repainting, so call setBackgroundColor as well.
     */
    private int mBackgroundColor = Color.RED;

    /**
     * Leaves the view's background untouched; the red default is stored but not applied here.
     */
    public SwipeChild(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SwipeChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeChild);
            // Falls back to transparent when the attribute is absent, not to the red field
            // default.
            this.setMBackgroundColor(typedArray.getColor(R.styleable.SwipeChild_swipe_child_background_color, Color.TRANSPARENT));
            // Returns the array for reuse; it must not be read after this.
            typedArray.recycle();
        }
        this.setBackgroundColor(this.mBackgroundColor);
    }

    public final int getMBackgroundColor() {
        return this.mBackgroundColor;
    }

    public final void setMBackgroundColor(int mBackgroundColor) {
        this.mBackgroundColor = mBackgroundColor;
    }
}
