/*
 * Shared click-listener constants, each told apart by an int id that onClick switches on. Only id
 * 0 (BANK) acts: it opens the bank screen from whichever activity ActivityUtils reports as
 * current. The clicked view is never read, so one instance can be attached to any number of views.
 */
package app.betting.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.mvvm.view.activity.BankActivity;

import navigation.ActivityNavigator;

public final class HomeClickListener implements View.OnClickListener {
    public static final HomeClickListener BANK = new HomeClickListener(0);
    public static final HomeClickListener AD_ROUTE = new HomeClickListener(1);
    public static final HomeClickListener ANNUAL_REPORT_SHARE = new HomeClickListener(2);
    public static final HomeClickListener BANK_PLAN_SHARE = new HomeClickListener(3);
    public static final HomeClickListener BETTING_DETAILS_SHARE = new HomeClickListener(4);
    public static final HomeClickListener ERROR_STYLE1 = new HomeClickListener(5);
    public static final HomeClickListener ERROR_STYLE2 = new HomeClickListener(6);
    public static final HomeClickListener INVITE_FRIENDS_SHARE = new HomeClickListener(7);
    public static final HomeClickListener LEDGER_START_DAY = new HomeClickListener(8);
    public static final HomeClickListener MISSION_CENTER_AD_REWARD = new HomeClickListener(9);
    public static final HomeClickListener NPC_REWARD = new HomeClickListener(10);
    public static final HomeClickListener PET_INFO = new HomeClickListener(11);
    public static final HomeClickListener PET_SHOW_SHARE = new HomeClickListener(12);
    public static final HomeClickListener SHARE = new HomeClickListener(13);
    public static final HomeClickListener VISIT_HOME_SHARE = new HomeClickListener(14);
    public static final HomeClickListener KEEPING_KEYBOARD = new HomeClickListener(15);
    public static final HomeClickListener VISIT_HOME_MASK = new HomeClickListener(16);
    /**
     * Selects the branch in onClick; the constants use ids 0 through 16.
     */
    public final int id;

    /**
     * Accepts any int. Ids with no case of their own, including 16, fall to the default branch.
     */
    public HomeClickListener(int i) {
        this.id = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ActivityUtils activityUtils = ActivityUtils.INSTANCE;
                // The current activity is checked here and again after the second read, so a null
                // at either read ends the click without navigating.
                if (activityUtils.getCurrentActivity() != null) {
                    FragmentActivity currentActivity = activityUtils.getCurrentActivity();
                    if (currentActivity != null) {
                        // The current activity is the launching context; the clicked view plays no
                        // part in the navigation.
                        ActivityNavigator.start(currentActivity, BankActivity.class);
                        return;
                    }
                    return;
                }
                return;
            // the other listeners only swallow the click
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            case 15:
                return;
            // Reached by VISIT_HOME_MASK (id 16) and by any id outside the listed cases.
            default:
                return;
        }
    }
}
