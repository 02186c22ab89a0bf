/*
 * Animation listener that VisitHomeTouchLayout.slideBack attaches when the body returns to its
 * resting offset; its end callback does nothing, and cancel, repeat and start defer to the
 * interface's default methods.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.animation.Animator;

import com.melvitix.tools.listener.AnimatorListener;

public final class SlideBackListener implements AnimatorListener {
    @Override
    public final void onAnimationCancel(Animator animator) {
        AnimatorListener.super.onAnimationCancel(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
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
