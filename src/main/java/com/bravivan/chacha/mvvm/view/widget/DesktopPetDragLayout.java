package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.Callback1;
import callbacks.Callback4;

import lazysupport.LazyFactory;

import runtimesupport.LazyValue;
import runtimesupport.NoValue;

import app.ui.galgame.GestureDetectorFactory;

/**
 * Layout that keeps onDown and onScroll handlers and a gesture detector that is only created the
 * first time it is used.
 */
public final class DesktopPetDragLayout extends ConstraintLayout {
    public Callback1<? super MotionEvent, NoValue> onDown;
    public Callback4<? super MotionEvent, ? super MotionEvent, ? super Float, ? super Float, NoValue> onScroll;
    public final LazyValue gestureDetector = (LazyValue) LazyFactory.create(new GestureDetectorFactory(this));

    public DesktopPetDragLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is computed before the children are dispatched to. This way the
        // detector still sees an event that a child consumes; the || below cannot skip it.
        boolean onTouchEvent = getGestureDetector().onTouchEvent(ev);
        // The event counts as handled if either a child or the detector consumed it.
        return super.dispatchTouchEvent(ev) || onTouchEvent;
    }

    private final GestureDetector getGestureDetector() {
        return (GestureDetector) gestureDetector.getValue();
    }

    public final Callback1<MotionEvent, NoValue> getOnDown() {
        return (Callback1<MotionEvent, NoValue>) onDown;
    }

    public final Callback4<MotionEvent, MotionEvent, Float, Float, NoValue> getOnScroll() {
        return (Callback4<MotionEvent, MotionEvent, Float, Float, NoValue>) onScroll;
    }

    public final void setOnDown(Callback1<? super MotionEvent, NoValue> function1) {
        onDown = function1;
    }

    public final void setOnScroll(Callback4<? super MotionEvent, ? super MotionEvent, ? super Float, ? super Float, NoValue> function4) {
        onScroll = function4;
    }
}
