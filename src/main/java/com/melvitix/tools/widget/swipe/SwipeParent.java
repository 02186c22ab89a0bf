/*
 * ConstraintLayout with no behavior of its own; SwipeUpdateListener casts its layout argument to
 * this type when kind is 0, so that slot needs a SwipeParent.
 */
package com.melvitix.tools.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeParent extends ConstraintLayout {

    public SwipeParent(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SwipeParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
