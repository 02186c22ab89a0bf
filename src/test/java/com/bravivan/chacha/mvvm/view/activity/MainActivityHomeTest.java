package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import app.model.TaskModel;
import app.model.UserModel;
import globals.AppGlobals;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ApiServer;

/** J06 home scene: after the device login, MainActivity refreshes the user and shows the server's gold in tv_coin. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityHomeTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("chacha.api", ApiServer.start(0));
        // a device has an android_id (the app reads it through Settings.System)
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
    }

    @After
    public void tearDown() {
        ApiServer.stop();
        System.clearProperty("chacha.api");
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void homeShowsTheGoldTheServerHoldsAfterLogin() throws Exception {
        AppGlobals.userLiveData.set(first(c -> new UserModel().login("device-1", c)));
        // the user earns 10 gold on the server after the login the app cached (gold 0)
        first(c -> new TaskModel().claimTaskReward(c));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && !"10".contentEquals(activity.getBinding().tvCoin.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("10", activity.getBinding().tvCoin.getText().toString());
        assertEquals(10, AppGlobals.userLiveData.getValue().getData().getGold());
    }
}
