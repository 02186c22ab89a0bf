/*
 * Drives the desktop-icon screen under Robolectric against a local API server. Each test starts
 * the server and logs in a device user, and afterwards stops the server and restores the global
 * user value that the login left in place. The test opens the icon screen the way the settings
 * page does and taps a member-only row as a non-VIP user. It checks that a gate dialog appears
 * while the launcher alias, the stored icon choice and the check mark stay where they were. After
 * the server marks the same device VIP, the same tap enables that row's alias, disables the
 * default alias and records the choice as 3.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bravivan.chacha.app.utils.LaunchIconUtils;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.DialogLaunchIconVipBinding;
import com.bravivan.chacha.databinding.ItemAppIconBinding;
import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.utils.SharedPreferencesUtils;

import app.model.UserModel;
import app.model.Flows;
import globals.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import server.ApiServer;

/** A member icon is refused to a non-VIP user (VIP dialog, no alias switch); a VIP user's choice enables its alias. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class DesktopIconActivityTest {

    /**
     * Holds the global user as it stood right after login. It is kept as Object so tearDown can
     * put it back whatever its generic type, casting it to the raw Bean for set.
     */
    private Object userBefore;

    @Before
    public void setUp() throws Exception {
        startServer();
        login("device-1");
        // The snapshot is taken after login, so tearDown restores the logged-in user rather than
        // whatever was there before the test.
        userBefore = AppGlobals.userLiveData.getValue();
    }

    @After
    @SuppressWarnings("unchecked")
    public void tearDown() {
        stopServer();
        // AppGlobals is static, so putting the snapshot back keeps the user installed by
        // openFromSettings from carrying into later tests in the same process.
        AppGlobals.userLiveData.set((Bean) userBefore);
    }

    /** Opens the icon screen from the settings row, as the app does, with the user the server now reports. */
    private DesktopIconActivity openFromSettings() throws Exception {
        // The user is fetched from the server again on every call, so the second call after setVip
        // sees the changed flag. first(...) returns the first value the callback delivers.
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));
        SettingActivity settings = Flows.start(SettingActivity.class);
        // Under Robolectric the click only records the intent; the recorded intent is then used to
        // build the icon screen, so any extras the settings page adds reach it.
        settings.getBinding().clChangeDesktopIcon.performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        DesktopIconActivity icons = Flows.start(DesktopIconActivity.class, started);
        // Draining the main looper lets queued main-thread work run before rows are looked up by
        // position.
        shadowOf(Looper.getMainLooper()).idle();
        return icons;
    }

    private static View row(DesktopIconActivity activity, int position) {
        // findViewHolderForAdapterPosition only finds rows that are currently bound, so a position
        // outside the laid-out range yields null and this line throws a NullPointerException.
        return activity.getBinding().rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int aliasState(DesktopIconActivity activity, String alias) {
        // The alias is addressed as the package name plus a suffix such as ".VipActivity1".
        // PackageManager reports COMPONENT_ENABLED_STATE_DEFAULT until something sets that
        // component's state.
        return activity.getPackageManager().getComponentEnabledSetting(
                new ComponentName(activity, activity.getPackageName() + alias));
    }

    @Test
    public void memberIconIsGatedForNonVipAndSwitchesTheAliasForVip() throws Exception {
        DesktopIconActivity activity = openFromSettings();
        // row 3 is the first member icon, 淡黄萌茶
        row(activity, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FastDialogFragment<DialogLaunchIconVipBinding> gate = null;
        // If several FastDialogFragments are present, the last one in the manager's list is taken
        // as the gate.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FastDialogFragment) gate = (FastDialogFragment<DialogLaunchIconVipBinding>) f;
        }
        assertEquals("该图标为会员专属", gate.getBinding().tvTitle.getText().toString());
        // A refusal changes nothing. The alias stays at DEFAULT, and choice 1 stays in both
        // LaunchIconUtils and the "launchIcon" preference. The check mark also remains on row 1.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, aliasState(activity, ".VipActivity1"));
        assertEquals(1, LaunchIconUtils.getSelectedLaunchIcon(activity));
        assertEquals(1, SharedPreferencesUtils.INSTANCE.getInt("launchIcon", 0));
        assertEquals(View.VISIBLE, ItemAppIconBinding.bind(row(activity, 1)).ivCheck.getVisibility());
        // its button leads to the VIP screen
        gate.getBinding().tv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so this VIP screen intent is
        // consumed on the first activity's shadow.
        assertEquals(VipActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // made VIP by this test, the same row switches the launcher to its alias
        ApiServer.setVip("device-1", true);
        DesktopIconActivity vip = openFromSettings();
        row(vip, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This time the member alias is enabled and the default alias disabled. The choice 3 is
        // stored in both places, the check moves to row 3, and the VIP screen's activity starts
        // nothing further.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, aliasState(vip, ".VipActivity1"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, aliasState(vip, ".DefaultActivity"));
        assertEquals(3, LaunchIconUtils.getSelectedLaunchIcon(vip));
        assertEquals(3, SharedPreferencesUtils.INSTANCE.getInt("launchIcon", 0));
        assertEquals(View.VISIBLE, ItemAppIconBinding.bind(row(vip, 3)).ivCheck.getVisibility());
        assertNull(shadowOf(vip).getNextStartedActivity());
    }
}
