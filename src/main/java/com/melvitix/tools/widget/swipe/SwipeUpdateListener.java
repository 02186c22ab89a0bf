/*
 * Shared animator listener whose kind picks the job: 0 forwards each frame to
 * SwipeLayout.Companion.showUpdate, any other value reports the child's current translationX to
 * the VisitHomeTouchLayout callback.
 */
package com.melvitix.tools.widget.swipe;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravivan.chacha.mvvm.view.widget.VisitHomeTouchLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SwipeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final ViewGroup group;
    public final ConstraintLayout layout;

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (kind) {
            // 滑动显示隐藏动画
            case 0: {
                // group and layout must be a SwipeLayout and a SwipeParent here, or the casts
                // throw ClassCastException.
                SwipeLayout.Companion.showUpdate((SwipeLayout)group, (SwipeParent)layout, it);
                break;
            }
            default: {
                // Here group must be a VisitHomeTouchLayout; both arguments must be non-null or
                // checkNotNullParameter throws.
                VisitHomeTouchLayout touchLayout = (VisitHomeTouchLayout)group;
                ConstraintLayout child = layout;
                int defaultMode = VisitHomeTouchLayout.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(touchLayout, "this$0");
                Intrinsics.checkNotNullParameter(child, "$this_apply");
                Function1 onTranslationX = touchLayout.onTranslationX;
                // Without a callback set, the frame is ignored.
                if (onTranslationX != null) {
                    onTranslationX.invoke(child.getTranslationX());
                }
            }
        }
    }

    public SwipeUpdateListener(ViewGroup group, ConstraintLayout layout, int kind) {
        this.kind = kind;
        this.group = group;
        this.layout = layout;
    }
}
