/*
 * Shared click-listener constants, each told apart by an int id that onClick switches on. Only id
 * 0 (KEEPING) acts: it opens the keeping screen from whichever activity ActivityUtils reports as
 * current. The clicked view is never read, so one instance can serve any number of views.
 */
package app.betting.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.mvvm.view.activity.KeepingActivity;

import navigation.ActivityNavigator;

public final class NavClickListener implements View.OnClickListener {
    public static final NavClickListener KEEPING = new NavClickListener(0);
    public static final NavClickListener ANNUAL_REPORT_SHARE = new NavClickListener(1);
    public static final NavClickListener APP_WIDGET_KEEPING = new NavClickListener(2);
    public static final NavClickListener BANK_PLAN_CLOCK_DETAIL = new NavClickListener(3);
    public static final NavClickListener BANK_PLAN_CLOCK = new NavClickListener(4);
    public static final NavClickListener BANK_PLAN_SHARE = new NavClickListener(5);
    public static final NavClickListener BETTING_DETAILS_SHARE = new NavClickListener(6);
    public static final NavClickListener INVITE_FRIENDS_SHARE = new NavClickListener(7);
    public static final NavClickListener PET_INFO = new NavClickListener(8);
    public static final NavClickListener PET_SHOW_SHARE = new NavClickListener(9);
    public static final NavClickListener SHARE = new NavClickListener(10);
    public static final NavClickListener VISIT_HOME_SHARE = new NavClickListener(11);
    public static final NavClickListener VISIT_SETTING_INVITE_SHARE = new NavClickListener(12);
    public static final NavClickListener STATISTIC_CALENDAR = new NavClickListener(13);
    /**
     * Selects the branch in onClick; the constants use ids 0 through 13.
     */
    public final int id;

    /**
     * Accepts any int. Ids without a case of their own, including 13, land in the default branch.
     */
    public NavClickListener(int i) {
        this.id = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ActivityUtils activityUtils = ActivityUtils.INSTANCE;
                // The activity is fetched and null-checked twice; if either read is null, the
                // click returns without starting anything.
                if (activityUtils.getCurrentActivity() != null) {
                    FragmentActivity currentActivity = activityUtils.getCurrentActivity();
                    if (currentActivity != null) {
                        // Starts the keeping screen with the current activity as the launching
                        // context; the clicked view is not used.
                        ActivityNavigator.start(currentActivity, KeepingActivity.class);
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
            // Reached by STATISTIC_CALENDAR (id 13) and by any id outside the listed cases.
            default:
                return;
        }
    }
}
