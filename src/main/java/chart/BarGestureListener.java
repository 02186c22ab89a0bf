package chart;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bravivan.chacha.mvvm.view.widget.chart.BarChartView;

/** A tap on a bar chart selects the bar under the finger (onDraw hit-tests touchX). */
public final class BarGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final BarChartView view;

    public BarGestureListener(BarChartView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The detector reports a tap only if onDown returns true.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Clamped to 0..width, so a tap past either edge selects the end bar.
        view.touchX = Math.min(Math.max(e.getX(), 0.0f), view.width);
        view.invalidate();
        return true;
    }
}
