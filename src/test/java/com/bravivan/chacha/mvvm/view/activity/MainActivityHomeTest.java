package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.start;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import app.model.TaskModel;
import app.model.UserModel;
import globals.AppGlobals;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J06 home scene: after the device login, MainActivity refreshes the user and shows the server's gold in tv_coin. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityHomeTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        // a device has an android_id (the app reads it through Settings.System)
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
    }

    @After
    public void tearDown() {
        stopServer();
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void homeShowsTheGoldTheServerHoldsAfterLogin() throws Exception {
        AppGlobals.userLiveData.set(first(c -> new UserModel().login("device-1", c)));
        // the user earns 10 gold on the server after the login the app cached (gold 0)
        first(c -> new TaskModel().claimTaskReward(c));

        MainActivity activity = start(MainActivity.class);
        waitFor(() -> "10".contentEquals(activity.getBinding().tvCoin.getText()));
        assertEquals(10, AppGlobals.userLiveData.getValue().getData().getGold());
    }
}
