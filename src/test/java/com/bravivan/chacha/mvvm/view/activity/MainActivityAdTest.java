package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.setUpDevice;
import static app.model.Flows.signIn;
import static app.model.Flows.start;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bravivan.chacha.app.utils.AdUtils;
import com.bravivan.chacha.mvvm.view.widget.scene.SceneTransitionView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cold-start splash slot gets no fill from the server, so no splash screen opens and the home scene is revealed. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAdTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        // The device is set up before each test, ahead of sign-in.
        setUpDevice("device-1");
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void noSplashFillSkipsTheSplashScreenAndRevealsTheScene() throws Exception {
        signIn("device-1");
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = start(MainActivity.class);
        // the slot 11 request, its no-fill answer and the 800 ms wait before the scene
        for (int i = 0; i < 120; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertNull(AdUtils.INSTANCE.getSplashAd());
        // Drains every started intent, and none may be the splash screen.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        }
        // the transition over the scene has opened (its reveal circle grows only once showAdThenScene starts it)
        Field radius = SceneTransitionView.class.getDeclaredField("mRadius");
        radius.setAccessible(true);
        assertTrue(radius.getFloat(main.getBinding().sceneTransitionView) > 0f);
    }
}
