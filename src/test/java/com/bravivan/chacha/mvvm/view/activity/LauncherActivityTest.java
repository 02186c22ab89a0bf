/*
 * Runs the app's first launch under Robolectric against the local server from startServer:
 * FastLauncherActivity hands off to LauncherActivity, which shows a privacy dialog. firstStart
 * drives that hand-off and checks the dialog. The tests then press agree or decline, and use
 * waitForStart to see whether the main screen is started. Persisted state is checked in
 * SharedPreferencesUtils: the agreement2 flag, the kept utdid and the cached user.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.bravivan.chacha.R;
import com.melvitix.tools.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import globals.AppGlobals;
import server.ApiServer;

/** The first start as the manifest's App and launcher run it, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * The application that records started activities; waitForStart and firstStart read them
     * through its shadow.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        startServer();
        app = RuntimeEnvironment.getApplication();
        // Starting androidx-startup's provider under its manifest authority runs the app's
        // declared initializers, as a real launch would, before any activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    @After
    public void tearDown() {
        stopServer();
    }

    /** FastLauncherActivity with no cached user opens LauncherActivity, which shows the privacy dialog. */
    private LauncherActivity firstStart() {
        // setup() runs create, start and resume; with no cached user, the activity is expected to
        // start LauncherActivity, which the shadow records.
        Robolectric.buildActivity(FastLauncherActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        // LauncherActivity is built from the recorded intent, so it receives the same extras as in
        // a real hand-off.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        // Idling the main looper runs posted work such as showing the privacy dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // dialog throws if no privacy dialog is showing, so firstStart fails early in that case.
        dialog(launcher);
        return launcher;
    }

    /**
     * Scans the launcher's fragments for a DialogFragment whose dialog is showing, checks that its
     * tv_body mentions 《隐私政策》, and returns the window's decor view. The caller uses that view to
     * find the tv_left and tv_right buttons.
     */
    private static View dialog(LauncherActivity launcher) {
        for (Fragment f : launcher.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog().isShowing()) {
                View view = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                assertTrue(((TextView) view.findViewById(R.id.tv_body)).getText().toString().contains("《隐私政策》"));
                return view;
            }
        }
        throw new AssertionError("no privacy dialog");
    }

    /**
     * Polls up to 200 times, about 5 seconds of sleeps, idling the main looper each round so
     * callbacks posted from network work can start an activity. Returns the first started intent,
     * or null if none appears.
     */
    private Intent waitForStart() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void firstStartAgreeLogsInByDeviceIdAndOpensMain() throws Exception {
        // tv_right is the agree button.
        dialog(firstStart()).findViewById(R.id.tv_right).performClick();
        Intent main = waitForStart();
        assertNotNull(main);
        // The main screen is identified by class name built from the activity package.
        assertEquals(LauncherActivity.class.getPackage().getName() + ".MainActivity", main.getComponent().getClassName());
        assertTrue(SharedPreferencesUtils.INSTANCE.getBoolean("agreement2", false));
        // the device id is kept, and the stand-in made a user for it
        assertEquals(AppGlobals.utdid, SharedPreferencesUtils.INSTANCE.getString("utdid", null));
        assertTrue(ApiServer.setVip(AppGlobals.utdid, false));
        // A cached user in preferences shows the login result was stored locally.
        assertNotNull(SharedPreferencesUtils.INSTANCE.getString("user", null));
    }

    @Test
    public void declineFinishesWithoutLoginAndAsksAgainNextStart() throws Exception {
        LauncherActivity launcher = firstStart();
        // tv_left is the decline button.
        dialog(launcher).findViewById(R.id.tv_left).performClick();
        // null here means nothing was started during the full polling window.
        assertNull(waitForStart());
        assertFalse(SharedPreferencesUtils.INSTANCE.getBoolean("agreement2", false));
        assertNull(SharedPreferencesUtils.INSTANCE.getString("utdid", null));
        assertTrue(launcher.isFinishing());
        // not agreed: the next start shows the dialog again
        firstStart();
    }
}
