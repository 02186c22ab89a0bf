/*
 * Listener for the animation that slideOut starts in VisitHomeTouchLayout. When that animation
 * ends, it puts the body's horizontal offset back to zero and then runs the layout's onGone
 * callback, if one is set.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.animation.Animator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.listener.AnimatorListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SlideOutListener implements AnimatorListener {
    public final ConstraintLayout body;
    public final VisitHomeTouchLayout layout;

    public SlideOutListener(ConstraintLayout constraintLayout, VisitHomeTouchLayout visitHomeTouchLayout) {
        this.body = constraintLayout;
        this.layout = visitHomeTouchLayout;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        AnimatorListener.super.onAnimationCancel(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The body has just moved one full width to the left, so this returns it to its resting
        // place before onGone runs.
        this.body.setTranslationX(0.0f);
        Function0<Unit> onGone = this.layout.getOnGone();
        // onGone is optional; with none set, the slide-out simply ends here.
        if (onGone != null) {
            onGone.invoke();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        AnimatorListener.super.onAnimationRepeat(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AnimatorListener.super.onAnimationStart(animator);
    }
}
