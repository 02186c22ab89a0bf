/*
 * Makes two changes to a SwitchView's state and records every value its listener reports. A click
 * sets checked at once but delays the report until the animation finishes; setChecked reports
 * without waiting.
 */
package com.bravivan.chacha.mvvm.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.melvitix.tools.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Switches: a tap flips the state and reports it once the thumb animation ends; setChecked reports at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchViewTest {

    @Test
    public void tapFlipsAndReportsAfterAnimation() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.INSTANCE.init(app);
        SwitchView view = new SwitchView(app, null);
        List<Boolean> reported = new ArrayList<>();
        view.setOnCheckedChangeListener(checked -> {
            reported.add(checked);
            return Unit.INSTANCE;
        });
        view.performClick();
        assertTrue(view.checked);
        // Nothing is reported yet, because the animation only moves when the looper's clock
        // advances.
        assertEquals(0, reported.size());
        // 500 ms of main-looper time lets the animation finish, leaving progress at its checked
        // end value of 1.0.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(List.of(true), reported);
        assertEquals(1.0f, view.progress, 0.001f);

        view.setChecked(false);
        assertEquals(List.of(true, false), reported);
    }
}
