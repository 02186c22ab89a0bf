/*
 * Lets implementers of Animator.AnimatorListener override only the callbacks they need, since all
 * four callbacks default to doing nothing.
 */
package com.melvitix.tools.listener;

import android.animation.Animator;

public interface AnimatorListener extends Animator.AnimatorListener {

    @Override
    default void onAnimationStart(Animator animation) {

    }

    @Override
    default void onAnimationEnd(Animator animation) {

    }

    @Override
    default void onAnimationCancel(Animator animation) {

    }

    @Override
    default void onAnimationRepeat(Animator animation) {

    }
}
