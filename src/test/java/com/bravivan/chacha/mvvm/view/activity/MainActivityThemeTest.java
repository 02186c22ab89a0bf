/*
 * Drives theme selection from the home's theme button through SceneThemeDialog to a save on
 * SceneThemeActivity. Each test starts ApiServer, puts the value it returns in the chacha.api
 * property and logs in. The first test gives exactly 100 gold and confirms the cost dialog. It
 * then expects the server's home theme to be 2, the gold to be 0, and the scene cached under
 * SceneObject_<uuid> to move from /scene/1/ to /scene/2/. The second test saves the fourth theme,
 * expects the not-VIP dialog and checks that the theme stays 1. The file has its own waitFor,
 * which idles the main looper between polls.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.shown;
import static app.model.Flows.first;
import static app.model.Flows.holdGold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.UserModel;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle1Dialog;
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle2Dialog;
import com.bravivan.chacha.mvvm.view.dialog.SceneThemeDialog;
import com.melvitix.tools.utils.SharedPreferencesUtils;
import globals.AppGlobals;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/**
 * Themes: the home's theme button lists the stand-in's themes (SceneThemeDialog); a chosen theme, previewed and saved on
 * SceneThemeActivity becomes the user's home theme on the stand-in, and the home scene is fetched for it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityThemeTest {

    /**
     * Held so tearDown can pause, stop and destroy the activity; stays null if a test fails before
     * building it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        // The property is set before any model call, so the app's requests go to this server;
        // tearDown clears it again.
        System.setProperty("chacha.api", ApiServer.start(0));
        // a device has an android_id (the app reads it through Settings.System)
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
    }

    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();
        ApiServer.stop();
        // Cleared so a later test does not pick up the address of a server that has stopped.
        System.clearProperty("chacha.api");
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void chosenThemeBecomesTheHomeTheme() throws Exception {
        UserModel users = new UserModel();
        AppGlobals.userLiveData.set(first(c -> users.login("device-1", c)));
        // The uuid keys the scene that the app caches in shared preferences, read below as
        // SceneObject_<uuid>.
        long uuid = AppGlobals.userLiveData.getValue().getData().getUuid();
        // This matches the theme's cost of 100, so after the purchase the user's gold is expected
        // to be 0.
        holdGold("device-1", 100);

        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        // String.valueOf turns a missing preference into the text "null", so contains works before
        // anything is cached.
        waitFor(() -> String.valueOf(SharedPreferencesUtils.INSTANCE.getString("SceneObject_" + uuid)).contains("/scene/1/"));
        // the button shows only beside an adult pet (this user has none): its listener is clicked
        activity.getBinding().ivSceneTheme.performClick();
        // Four laid-out children mean the list has bound all four themes; the taps on index 1 and
        // index 3 depend on this.
        waitFor(() -> {
            SceneThemeDialog d = dialog(activity);
            return d != null && d.isBindingInitialized() && d.getBinding().rv.getChildCount() == 4;
        });

        // the list has its panel under its words, over the home's bottom bar
        assertNotNull(dialog(activity).getBinding().getRoot().getBackground());
        // the second theme is picked and saved on its own screen; it costs 100 gold, asked first (ErrorStyle2Dialog)
        RecyclerView rv = dialog(activity).getBinding().rv;
        // Robolectric records the started SceneThemeActivity instead of launching it, so the test
        // reads the intent back and builds the activity from it.
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SceneThemeActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SceneThemeActivity> theme = Robolectric.buildActivity(SceneThemeActivity.class, next).setup();
        // its preview shows the theme's picture
        ViewGroup preview = (ViewGroup) theme.get().getBinding().scene.getChildAt(0);
        // Saving waits until the preview's single child is laid out with a height and has its
        // background.
        waitFor(() -> preview.getChildCount() == 1 && preview.getChildAt(0).getHeight() > 0 && preview.getChildAt(0).getBackground() != null);
        theme.get().getBinding().tvSave.performClick();
        // The test also waits for isResumed, so the confirm button is clicked on a dialog that is
        // fully showing.
        waitFor(() -> shown(theme.get(), ErrorStyle2Dialog.class) != null && shown(theme.get(), ErrorStyle2Dialog.class).isResumed());
        shown(theme.get(), ErrorStyle2Dialog.class).getBinding().tvOk.performClick();
        // The screen finishing and the cached scene switching to theme 2 show together that the
        // save went through and the home refetched its scene.
        waitFor(() -> theme.get().isFinishing()
                && String.valueOf(SharedPreferencesUtils.INSTANCE.getString("SceneObject_" + uuid)).contains("/scene/2/"));
        // This controller is local to the test, so tearDown cannot end it and the test ends it
        // here.
        theme.pause().stop().destroy();

        Bean<UserBean> user = first(c -> users.refreshUser(c));
        assertEquals(2L, user.getData().getHomeTheme());
        // The 100 gold given earlier is spent on the theme.
        assertEquals(0, user.getData().getGold());
        assertNull(dialog(activity));
    }

    @Test
    public void vipOnlyThemeShowsTheNotVipDialog() throws Exception {
        UserModel users = new UserModel();
        AppGlobals.userLiveData.set(first(c -> users.login("device-1", c)));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        activity.getBinding().ivSceneTheme.performClick();
        waitFor(() -> {
            SceneThemeDialog d = dialog(activity);
            return d != null && d.isBindingInitialized() && d.getBinding().rv.getChildCount() == 4;
        });

        // the fourth theme is for VIPs only: saving it shows the not-VIP dialog (ErrorStyle1Dialog) and keeps the theme
        dialog(activity).getBinding().rv.getChildAt(3).performClick();
        ActivityController<SceneThemeActivity> theme =
                Robolectric.buildActivity(SceneThemeActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        theme.get().getBinding().tvSave.performClick();
        waitFor(() -> shown(theme.get(), ErrorStyle1Dialog.class) != null && shown(theme.get(), ErrorStyle1Dialog.class).isResumed());
        // The OK button's label tells the not-VIP dialog apart from the cost dialog, since both
        // have tvOk.
        assertEquals("开通会员", shown(theme.get(), ErrorStyle1Dialog.class).getBinding().tvOk.getText().toString());
        theme.pause().stop().destroy();
        Bean<UserBean> user = first(c -> users.refreshUser(c));
        // The theme is still 1, the one the login left in place.
        assertEquals(1L, user.getData().getHomeTheme());
    }

    private static SceneThemeDialog dialog(MainActivity activity) {
        return shown(activity, SceneThemeDialog.class);
    }

    /**
     * Hides Flows.waitFor for this file. It checks up to 200 times, 25 ms apart (about 5 s), and
     * idles the main looper each round so posted work runs.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The message carries the latest toast text, to help explain a failed wait.
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }
}
