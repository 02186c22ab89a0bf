/*
 * Opens the screen asked for by a launcher shortcut. It reads the action stored in ShortcutsState
 * and starts the matching activity on top of the current foreground activity. Three actions are
 * recognised: travel, keep_accounts and statistics. The action is cleared afterwards on every
 * path, including a null or unknown action, so each stored request is acted on at most once.
 */
package com.bravivan.chacha.app.utils;

import navigation.ActivityNavigator;

import androidx.fragment.app.FragmentActivity;

import shortcuts.ShortcutsState;

import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.mvvm.view.activity.KeepingActivity;
import com.bravivan.chacha.mvvm.view.activity.PetTravelActivity;
import com.bravivan.chacha.mvvm.view.activity.StatisticActivity;

public final class ShortcutsUtils {

    public static final ShortcutsUtils INSTANCE = new ShortcutsUtils();

    private ShortcutsUtils() {
    }

    public static final void startShortcutsOtherActivity() {
        String action = ShortcutsState.shortcutAction;
        if (action != null) {
            // The hash code chooses a case and equals confirms it, because different strings can
            // share a hash code. An unrecognised action matches no case and starts nothing.
            switch (action.hashCode()) {
                case -865698022:
                    if (action.equals("travel")) {
                        FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
                        // If there is no current activity, nothing is started, but the action is
                        // still cleared below, so the request is dropped.
                        if (currentActivity != null) {
                            ActivityNavigator.start(currentActivity, PetTravelActivity.class);
                            break;
                        }
                    }
                    break;
                case -566696096:
                    if (action.equals("keep_accounts")) {
                        FragmentActivity currentActivity2 = ActivityUtils.INSTANCE.getCurrentActivity();
                        if (currentActivity2 != null) {
                            ActivityNavigator.start(currentActivity2, KeepingActivity.class);
                            break;
                        }
                    }
                    break;
                case -94588637:
                    if (action.equals("statistics")) {
                        FragmentActivity currentActivity3 = ActivityUtils.INSTANCE.getCurrentActivity();
                        if (currentActivity3 != null) {
                            ActivityNavigator.start(currentActivity3, StatisticActivity.class);
                            break;
                        }
                    }
                    break;
            }
        }
        ShortcutsState.shortcutAction = null;
    }
}
