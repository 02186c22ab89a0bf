package com.bravivan.chacha.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.melvitix.tools.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shortcuts.ShortcutsState;

/** A shortcut (xml/shortcuts sends its name as data) starts the app, or opens its screen when the app runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class ShortcutsLauncherActivityTest {

    @Test
    public void shortcutStartsTheAppOrOpensItsScreenInTheRunningApp() {
        // Started activities are read from this application's shadow.
        Application app = RuntimeEnvironment.getApplication();
        // activities earlier tests left on the app's stack
        while (ActivityUtils.INSTANCE.getCurrentActivity() != null) ActivityUtils.INSTANCE.remove(ActivityUtils.INSTANCE.getCurrentActivity());
        // app not running: the app's launcher starts and the shortcut waits for MainActivity
        ShortcutsLauncherActivity first = Robolectric.buildActivity(ShortcutsLauncherActivity.class, shortcut("statistics")).setup().get();
        Intent launch = shadowOf(app).getNextStartedActivity();
        // Only the component is compared with the app's own launcher intent, not its flags.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), launch.getComponent());
        assertEquals("statistics", ShortcutsState.shortcutAction);
        // The shortcut screen finishes itself in both cases.
        assertTrue(first.isFinishing());

        // app running (MainActivity on the stack): the shortcut's screen opens at once and the action is used up
        ShortcutsState.shortcutAction = null;
        // MainActivity is built but not set up. Being added to ActivityUtils is all that makes the
        // app count as running here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        ActivityUtils.INSTANCE.add(main);
        ShortcutsLauncherActivity second = Robolectric.buildActivity(ShortcutsLauncherActivity.class, shortcut("keep_accounts")).setup().get();
        assertEquals(KeepingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShortcutsState.shortcutAction);
        assertTrue(second.isFinishing());
        // All three are removed so the next test starts with an empty stack.
        for (androidx.fragment.app.FragmentActivity a : new androidx.fragment.app.FragmentActivity[]{first, main, second}) {
            ActivityUtils.INSTANCE.remove(a);
        }
    }

    private static Intent shortcut(String name) {
        // The shortcut's name is passed as the intent's data.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(name))
                .setClassName(RuntimeEnvironment.getApplication(), ShortcutsLauncherActivity.class.getName());
    }
}
