/*
 * Switches which of seven launcher aliases in the app package is enabled, so the launcher shows
 * either the default icon or one of six VIP icons, and reports which one is active.
 * getSelectedLaunchIcon asks PackageManager about each alias in a fixed order and maps the first
 * one that reports enabled to a code. Each setter first asks it for that code and returns early
 * when its own alias is already active. Otherwise the setter writes an explicit state for all
 * seven aliases, enabling its own alias and disabling the other six. Every write passes the flag
 * that keeps the running app alive, and the platform keeps the chosen states across restarts.
 */
package com.bravivan.chacha.app.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state of its own. Every method is static and works only through the PackageManager of
 * the Context it is given.
 */
public final class LaunchIconUtils {

    /**
     * Shared instance. The private constructor makes it the only one, and no method here reads it.
     */
    public static final LaunchIconUtils INSTANCE = new LaunchIconUtils();

    private LaunchIconUtils() {
    }

    // Returns the code of the enabled launcher alias; 1 is the default icon, 3..8 the VIP icons.
    public static final int getSelectedLaunchIcon(Context context) {
        // Throws at once on a null context, before any PackageManager call is made.
        Intrinsics.checkNotNullParameter(context, "context");
        // getComponentEnabledSetting returns 1 (COMPONENT_ENABLED_STATE_ENABLED) only for a
        // component enabled at runtime. A component left at its manifest state reports 0 and
        // matches none of these checks. The checks run in this order and the first hit wins: if
        // DefaultActivity and VipActivity2 both report 1, the result is 1, not 4.
        if (context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".DefaultActivity"))) == 1) {
            return 1;
        }
        // Each VIP alias maps to its own number plus 2, so VipActivity1 gives 3 and VipActivity4
        // gives 6.
        if (context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity1"))) == 1) {
            return 3;
        }
        if (context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity2"))) == 1) {
            return 4;
        }
        if (context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity3"))) == 1) {
            return 5;
        }
        if (context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity4"))) == 1) {
            return 6;
        }
        if (context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity5"))) == 1) {
            return 7;
        }
        if (context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity6"))) == 1) {
            return 8;
        }
        // Reached when no alias reports 1, for example when all seven are still at their manifest
        // default of 0. That state counts as the default icon.
        return 1;
    }

    /**
     * Leaves DefaultActivity as the only alias enabled at runtime, with all six VIP aliases
     * disabled.
     */
    public static final void setDefaultActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Writes nothing when the code is already 1. Because 1 is also the fallback result, this
        // early return also happens when every alias is still at state 0.
        if (getSelectedLaunchIcon(context) == 1) {
            return;
        }
        // Fetched once and reused for the seven writes below.
        PackageManager packageManager = context.getPackageManager();
        // State 2 is COMPONENT_ENABLED_STATE_DISABLED. The last argument, 1, is DONT_KILL_APP, so
        // changing the component does not kill the app's running process.
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity1")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity2")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity3")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity4")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity5")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity6")), 2, 1);
        // State 1 enables the default alias. It is written last, after the six VIP aliases have
        // been disabled.
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".DefaultActivity")), 1, 1);
    }

    /**
     * Makes VipActivity1 the only enabled alias, after which getSelectedLaunchIcon reports 3.
     */
    public static final void setVipIcon1(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Code 3 means VipActivity1 is already the active alias, so nothing is written.
        if (getSelectedLaunchIcon(context) == 3) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        // This setter enables its own alias first, because VipActivity1 is first in the write
        // order, and only then disables the others.
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity1")), 1, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity2")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity3")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity4")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity5")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity6")), 2, 1);
        // The default alias is set to state 2 rather than left at 0. An explicit state overrides
        // the manifest, so the alias stays off even if the manifest enables it.
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".DefaultActivity")), 2, 1);
    }

    /**
     * Same pattern for VipActivity2 and code 4: return early when it is already active, otherwise
     * set VipActivity2 to 1 and the other six aliases to 2.
     */
    public static final void setVipIcon2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (getSelectedLaunchIcon(context) == 4) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity1")), 2, 1);
        // The enabled alias is written at its own place in the order, so it is switched on only
        // after VipActivity1 has been turned off.
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity2")), 1, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity3")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity4")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity5")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity6")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".DefaultActivity")), 2, 1);
    }

    /**
     * Same pattern for VipActivity3 and code 5.
     */
    public static final void setVipIcon3(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (getSelectedLaunchIcon(context) == 5) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity1")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity2")), 2, 1);
        // The only write with state 1 in this method. Every other alias gets 2.
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity3")), 1, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity4")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity5")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity6")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".DefaultActivity")), 2, 1);
    }

    /**
     * Same pattern for VipActivity4 and code 6.
     */
    public static final void setVipIcon4(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (getSelectedLaunchIcon(context) == 6) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity1")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity2")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity3")), 2, 1);
        // VipActivity4 is enabled in the middle of the sequence, after the first three VIP aliases
        // are disabled.
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity4")), 1, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity5")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity6")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".DefaultActivity")), 2, 1);
    }

    /**
     * Same pattern for VipActivity5 and code 7.
     */
    public static final void setVipIcon5(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (getSelectedLaunchIcon(context) == 7) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity1")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity2")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity3")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity4")), 2, 1);
        // VipActivity5 is enabled here. VipActivity6 and the default alias are disabled after it.
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity5")), 1, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity6")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".DefaultActivity")), 2, 1);
    }

    /**
     * Same pattern for VipActivity6 and code 8. This is the last alias checked by
     * getSelectedLaunchIcon, so it wins only when no earlier alias reports 1.
     */
    public static final void setVipIcon6(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (getSelectedLaunchIcon(context) == 8) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity1")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity2")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity3")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity4")), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity5")), 2, 1);
        // VipActivity6 is enabled just before the final write, which disables the default alias.
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".VipActivity6")), 1, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, Intrinsics.stringPlus(context.getPackageName(), ".DefaultActivity")), 2, 1);
    }
}
