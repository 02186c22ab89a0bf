/*
 * Attaches a PieChartView to a running activity, gives it two values, lets its animation finish
 * and reads back the start and sweep angle of each slice.
 */
package com.bravivan.chacha.mvvm.view.widget.chart;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import android.app.Activity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PieChartViewTest {

    /** Values become shares of the circle, laid end to end from twelve o'clock once the animation ends. */
    @Test
    public void setItemsSplitsTheCircleByValue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PieChartView view = new PieChartView(activity, null);
        activity.setContentView(view);
        view.setItems(Arrays.asList(new PieChartView.PieSlice(25f, 1), new PieChartView.PieSlice(75f, 2)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(2, view.slices.size());
        // The values total 100, so 25 is a quarter: 0.25 × 360 = 90 degrees. In the same way, 75
        // gives 270.
        assertEquals(90f, view.slices.get(0).sweepAngle, 0.01f);
        assertEquals(270f, view.slices.get(1).sweepAngle, 0.01f);
        // Android arc angles put 0 at three o'clock, so the first slice starts at -90. The second
        // starts where the first ends: -90 + 90 = 0.
        assertEquals(-90f, view.slices.get(0).startAngle, 0.01f);
        assertEquals(0f, view.slices.get(1).startAngle, 0.01f);
    }
}
