/*
 * Routes every touch event through a lazily built GestureDetector before normal child dispatch,
 * and forwards its down and scroll callbacks to optional Kotlin function fields that callers set.
 * Both listener methods return true, so the detector reports downs and scrolls as handled.
 * dispatchTouchEvent then reports the event as consumed even when no child takes it, so the layout
 * keeps receiving the rest of a drag.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;


public final class DesktopPetDragLayout extends ConstraintLayout {
    public Function1<? super MotionEvent, Unit> onDown;
    public Function4<? super MotionEvent, ? super MotionEvent, ? super Float, ? super Float, Unit> onScroll;
    /**
     * Created on first use and then reused. The detector tracks state across the event stream, so
     * one instance must see every event.
     */
    public final Lazy gestureDetector = (Lazy) LazyKt.lazy(() -> new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            if (onDown != null) {
                onDown.invoke(e);
            }
            // Returning true makes onTouchEvent report the down as handled, and dispatchTouchEvent
            // passes that result up.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (onScroll != null) {
                onScroll.invoke(e1, e2, distanceX, distanceY);
            }
            return true;
        }
    }));

    public DesktopPetDragLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector is fed before the children, so it sees every event this layout receives,
        // including ones a child consumes.
        boolean onTouchEvent = getGestureDetector().onTouchEvent(ev);
        // super is evaluated first, so children always get the event; the detector's result only
        // adds to it.
        return super.dispatchTouchEvent(ev) || onTouchEvent;
    }

    private final GestureDetector getGestureDetector() {
        return (GestureDetector) gestureDetector.getValue();
    }

    public final Function1<MotionEvent, Unit> getOnDown() {
        return (Function1<MotionEvent, Unit>) onDown;
    }

    public final Function4<MotionEvent, MotionEvent, Float, Float, Unit> getOnScroll() {
        return (Function4<MotionEvent, MotionEvent, Float, Float, Unit>) onScroll;
    }

    public final void setOnDown(Function1<? super MotionEvent, Unit> function1) {
        onDown = function1;
    }

    public final void setOnScroll(Function4<? super MotionEvent, ? super MotionEvent, ? super Float, ? super Float, Unit> function4) {
        onScroll = function4;
    }
}
