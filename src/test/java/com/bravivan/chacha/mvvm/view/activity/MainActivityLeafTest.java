package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.shown;
import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.start;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;

import app.model.KeepingModel;
import app.model.UserModel;
import com.bravivan.chacha.databinding.DialogResultBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.view.dialog.LeafResultDialog;
import com.bravivan.chacha.mvvm.view.dialog.MainLeafNotTimeDialog;
import com.google.gson.Gson;
import globals.AppGlobals;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Leaf task: a tap on the ripe leaf of the home scene collects its gold (LeafResultDialog, tv_coin); a second
 * tap while it grows again shows the countdown (MainLeafNotTimeDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLeafTest {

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
    public void ripeLeafGivesGoldThenShowsTheCountdown() throws Exception {
        UserModel users = new UserModel();
        // Unlike the other tests, the login result is not cached here; the refresh below fills the
        // cache.
        login("device-1");
        // the leaf shows for a user who has kept accounts
        KeepingBean bill = new Gson().fromJson("{\"id\":\"bill-1\",\"money\":\"-12.00\",\"time\":"
                + System.currentTimeMillis() + "}", KeepingBean.class);
        // The bill is stored before the refresh, so the cached user is already one who has kept
        // accounts.
        first(c -> new KeepingModel().add(bill, c));
        AppGlobals.userLiveData.set(first(c -> users.refreshUser(c)));

        MainActivity activity = start(MainActivity.class);
        // The leaf view can be null before the scene loads, so it is checked before its
        // visibility.
        waitFor(() -> activity.getBinding().scene.getLeafView() != null
                && activity.getBinding().scene.getLeafView().getVisibility() == View.VISIBLE);
        activity.getBinding().scene.getLeafView().performClick();
        // Waits for both the result dialog and the 10 gold in tv_coin; either alone can show
        // first.
        waitFor(() -> shown(activity, LeafResultDialog.class) != null && "10".contentEquals(activity.getBinding().tvCoin.getText()));
        assertEquals("10", activity.getBinding().tvCoin.getText().toString());
        // the stand-in's result carries no ad: 知道了 shows, 看广告翻倍 and its icon don't
        DialogResultBinding result = shown(activity, LeafResultDialog.class).getBinding();
        assertTrue(result.tvDismiss.isShown());
        assertFalse(result.tvAd.isShown() || result.btnRewardIcon.isShown());

        // back on the home, the leaf grows again: a tap shows how long it has left
        MainActivity again = start(MainActivity.class);
        // A ':' in the leaf's text marks the countdown, so the leaf is growing again before it is
        // tapped.
        waitFor(() -> again.getBinding().scene.getLeafView() != null
                && again.getBinding().scene.getLeafView().getText().toString().contains(":"));
        again.getBinding().scene.getLeafView().performClick();
        waitFor(() -> shown(again, MainLeafNotTimeDialog.class) != null);
        // The countdown tap adds nothing: the gold stays at the 10 from the first tap.
        assertEquals(10, AppGlobals.userLiveData.getValue().getData().getGold());
    }
}
