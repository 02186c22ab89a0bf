/*
 * Handles a shortcut launch. init stores the intent's data string in ShortcutsState, then lets
 * ShortcutsUtils open the target if MainActivity exists, otherwise relaunches the app; it always
 * finishes itself.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.content.Intent;

import com.melvitix.tools.base.BaseLauncherActivity;
import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.app.utils.ShortcutsUtils;

import shortcuts.ShortcutsState;

public final class ShortcutsLauncherActivity extends BaseLauncherActivity {
    @Override
    public final void init() {
        ShortcutsState.shortcutAction = getIntent().getDataString();
        if (ActivityUtils.INSTANCE.exist(MainActivity.class)) {
            ShortcutsUtils.INSTANCE.startShortcutsOtherActivity();
        } else {
            Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launchIntentForPackage != null) {
                // 67108864 equals Intent.FLAG_ACTIVITY_CLEAR_TOP.
                launchIntentForPackage.addFlags(67108864);
            }
            startActivity(launchIntentForPackage);
        }
        finish();
    }
}
