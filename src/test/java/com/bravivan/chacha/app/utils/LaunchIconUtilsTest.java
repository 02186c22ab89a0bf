/*
 * Checks that switching the launcher icon enables exactly one of seven activity aliases, and that
 * getSelectedLaunchIcon reports the choice. assertOnlyEnabled walks every alias and then asks the
 * package manager which component launches the app.
 */
package com.bravivan.chacha.app.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchIconUtilsTest {

    /**
     * This order is not the numbering getSelectedLaunchIcon returns: the default reads as 1,
     * VipActivity3 as 5 and VipActivity6 as 8.
     */
    private static final String[] ALIASES = {".DefaultActivity", ".VipActivity1", ".VipActivity2", ".VipActivity3",
            ".VipActivity4", ".VipActivity5", ".VipActivity6"};

    private static void assertOnlyEnabled(Application app, String enabled) {
        PackageManager pm = app.getPackageManager();
        for (String alias : ALIASES) {
            int state = pm.getComponentEnabledSetting(new ComponentName(app, app.getPackageName() + alias));
            // Every other alias must be explicitly disabled, not left in its default manifest
            // state.
            assertEquals(alias, alias.equals(enabled) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state);
        }
        // the launcher entry is the enabled alias, which opens the start screen
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage returns null if no alias is enabled, so this line also fails
        // when the switch left none on.
        assertEquals(app.getPackageName() + enabled, launch.getComponent().getClassName());
    }

    @Test
    public void switchingTheIconEnablesTheChosenAliasOnly() {
        Application app = RuntimeEnvironment.getApplication();
        LaunchIconUtils utils = LaunchIconUtils.INSTANCE;
        // the manifest's own state: the default alias is the launcher entry
        assertEquals(1, utils.getSelectedLaunchIcon(app));
        assertEquals(app.getPackageName() + ".DefaultActivity",
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());

        utils.setVipIcon3(app);
        assertOnlyEnabled(app, ".VipActivity3");
        assertEquals(5, utils.getSelectedLaunchIcon(app));

        utils.setVipIcon6(app);
        assertOnlyEnabled(app, ".VipActivity6");
        assertEquals(8, utils.getSelectedLaunchIcon(app));

        // Going back to the default disables VipActivity6 again, leaving the default as the only
        // enabled alias.
        utils.setDefaultActivity(app);
        assertOnlyEnabled(app, ".DefaultActivity");
        assertEquals(1, utils.getSelectedLaunchIcon(app));
    }
}
