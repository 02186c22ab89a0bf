/*
 * Swipe-to-dismiss container that drags its first child, the body, to the left. dispatchTouchEvent
 * feeds every event to a gesture detector. Scrolls move the body when canTranslationX allows it
 * and report the offset through onTranslationX, and flings record their velocity. On release or
 * cancel, the layout either slides the body fully out, after which SlideOutListener resets it and
 * calls onGone, or animates it back to zero. While the body is offset, the layout intercepts
 * touches from its children.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.melvitix.tools.utils.SizeUtils;
import com.melvitix.tools.widget.swipe.SwipeUpdateListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VisitHomeTouchLayout extends ConstraintLayout {
    public static final int DEFAULT_MODE = 0;
    /**
     * Gate checked on each scroll and on release. When it is null, no drag starts.
     */
    public Function0<Boolean> canTranslationX;
    /**
     * Set by a scroll that moved the body and cleared on each down. A release can slide out only
     * when this is true.
     */
    public boolean dragging;
    /**
     * Resolved once, on first use. A first read before the child is attached, or a first child
     * that is not a ConstraintLayout, caches null, and every drag and slide then does nothing.
     */
    public final Lazy bodyLazy = LazyKt.lazy(() -> getChildAt(0) instanceof ConstraintLayout ? (ConstraintLayout) getChildAt(0) : null);
    public final Lazy gestureDetectorLazy = LazyKt.lazy(() -> new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Each new touch starts out not dragging.
            dragging = false;
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            ConstraintLayout body = getBody();
            if (body == null || canTranslationX == null || !canTranslationX.invoke()) {
                return false;
            }
            // Only leftward offsets: the body never moves right of its resting place.
            dragging = true;
            // distanceX is the previous x minus the current x. Moving 20 px left takes the offset
            // from -30 to -50, while moving 30 px right from -10 clamps at 0.
            body.setTranslationX(Math.min(0.0f, body.getTranslationX() - distanceX));
            if (onTranslationX != null) {
                onTranslationX.invoke(body.getTranslationX());
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
            // The velocity is only stored here and read on release. It is in pixels per second,
            // and leftward flings are negative.
            velocityX = vX;
            return false;
        }
    }));
    public Function0<Unit> onGone;
    public Function1<? super Float, Unit> onTranslationX;
    public float velocityX;

    public VisitHomeTouchLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private final ConstraintLayout getBody() {
        return (ConstraintLayout) this.bodyLazy.getValue();
    }

    // Static accessor to the private body getter for code outside this class.
    public static final ConstraintLayout accessBody(VisitHomeTouchLayout layout) {
        return layout.getBody();
    }

    private final GestureDetector getGestureDetector() {
        return (GestureDetector) this.gestureDetectorLazy.getValue();
    }

    public final void slideBack() {
        ConstraintLayout body = getBody();
        if (body != null) {
            // Animates the body back to offset 0 with deceleration. It passes mode 1 to the update
            // listener.
            body.animate().translationX(0.0f).setInterpolator(new DecelerateInterpolator()).setUpdateListener(new SwipeUpdateListener(this, body, 1)).setListener(new SlideBackListener()).start();
        }
    }

    public final void slideOut() {
        ConstraintLayout body = getBody();
        if (body != null) {
            // The target is minus the body's width, which moves the body fully out on the left.
            // Mode 2 goes to the update listener.
            body.animate().translationX((float) (-body.getWidth())).setInterpolator(new DecelerateInterpolator()).setUpdateListener(new SwipeUpdateListener(this, body, 2)).setListener(new SlideOutListener(body, this)).start();
        }
    }

    public final Function0<Boolean> getCanTranslationX() {
        return this.canTranslationX;
    }

    public final Function0<Unit> getOnGone() {
        return this.onGone;
    }

    public final Function1<Float, Unit> getOnTranslationX() {
        return (Function1<Float, Unit>) this.onTranslationX;
    }

    public final float getVelocityX() {
        return this.velocityX;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Integer action;
        // The detector sees each event before the release check below, so dragging and velocityX
        // already reflect this up or cancel.
        boolean onTouchEvent = getGestureDetector().onTouchEvent(motionEvent);
        boolean consumed = false;
        if (motionEvent != null) {
            action = Integer.valueOf(motionEvent.getAction());
        } else {
            action = null;
        }
        // Action 1 is ACTION_UP and action 3 is ACTION_CANCEL. Only these two reach the settling
        // logic.
        if ((action == null || action.intValue() != 3) && (action == null || action.intValue() != 1)) {
            consumed = false;
        } else {
            ConstraintLayout body = getBody();
            if (body != null) {
                if (this.dragging) {
                    Function0<Boolean> function0 = this.canTranslationX;
                    if (function0 != null && function0.invoke().booleanValue()) {
                        // Finish the swipe when dragged far enough or flung fast enough to the left.
                        if (body.getTranslationX() < SizeUtils.INSTANCE.getPx(-50.0f) || this.velocityX < -3000.0f) {
                            // Clearing the velocity keeps this fling from counting in a later
                            // release.
                            this.velocityX = 0.0f;
                            slideOut();
                        } else {
                            slideBack();
                        }
                    } else {
                        // Dragging was allowed earlier, but the gate now refuses, so the body
                        // returns.
                        slideBack();
                    }
                } else {
                    // No drag happened, so any leftover offset is animated back to 0.
                    slideBack();
                }
            }
        }
        // consumed is false on every path, so the result is true when either the children or the
        // detector handled the event.
        if (!super.dispatchTouchEvent(motionEvent) && !onTouchEvent && !consumed) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        float translationX;
        if (super.onInterceptTouchEvent(motionEvent)) {
            return true;
        }
        ConstraintLayout body = getBody();
        if (body == null) {
            translationX = 0.0f;
        } else {
            translationX = body.getTranslationX();
        }
        // While the body sits left of rest, the layout takes the gesture from its children, so
        // taps do not reach the moved content. At rest, children get events normally.
        if (translationX < 0.0f) {
            return true;
        }
        return false;
    }

    public final void setCanTranslationX(Function0<Boolean> function0) {
        this.canTranslationX = function0;
    }

    public final void setOnGone(Function0<Unit> function0) {
        this.onGone = function0;
    }

    public final void setOnTranslationX(Function1<? super Float, Unit> function1) {
        this.onTranslationX = function1;
    }

    public final void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }
}
