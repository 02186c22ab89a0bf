/*
 * Closes a FastDialogFragment from a button after doing one of three things chosen by clickType.
 * Types 0 and 1 post event 1012. Type 2, and any type above 7 or below 0, opens VipActivity2 and
 * plays the click sound. Types 3 through 7 do nothing else. The dialog given to the constructor is
 * the only state.
 */
package app.observer;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;
import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.mvvm.view.activity.VipActivity2;

import kotlin.jvm.internal.Intrinsics;
import navigation.ActivityNavigator;

// Dialog button handler; clickType selects the action taken before dismissing.
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Types without a case of their own, for example 8 or -1, fall to the default branch, which
     * behaves exactly like type 2.
     */
    public final int clickType;
    public final FastDialogFragment dialog;

    public DialogClickListener(FastDialogFragment fastDialogFragment, int i) {
        this.clickType = i;
        this.dialog = fastDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                // Each branch first checks the stored dialog for null; a null dialog throws before
                // any event or navigation.
                FastDialogFragment fastDialogFragment = this.dialog;
                Intrinsics.checkNotNullParameter(fastDialogFragment, "$this_apply");
                // Posts code 1012 with no payload before closing; types 0 and 1 do the same thing.
                EventUtils.INSTANCE.post(new BaseEvent<>(1012));
                fastDialogFragment.dismiss();
                return;
            case 1:
                FastDialogFragment fastDialogFragment2 = this.dialog;
                Intrinsics.checkNotNullParameter(fastDialogFragment2, "$this_apply");
                EventUtils.INSTANCE.post(new BaseEvent<>(1012));
                fastDialogFragment2.dismiss();
                return;
            case 2:
                FastDialogFragment fastDialogFragment3 = this.dialog;
                Intrinsics.checkNotNullParameter(fastDialogFragment3, "$this_apply");
                // The current activity can be null. In that case no screen opens, but the dialog
                // is still dismissed and the sound still plays.
                FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
                if (currentActivity != null) {
                    // VipActivity2 is started from whichever activity ActivityUtils reports as
                    // current, not from the dialog.
                    ActivityNavigator.start(currentActivity, VipActivity2.class);
                }
                fastDialogFragment3.dismiss();
                // The sound takes its context from the dialog, after dismiss has been called on
                // it.
                SoundPoolUtils.INSTANCE.playClick(fastDialogFragment3.getRequireContext());
                return;
            case 3:
                FastDialogFragment fastDialogFragment4 = this.dialog;
                Intrinsics.checkNotNullParameter(fastDialogFragment4, "$this_apply");
                // Types 3 through 7 only dismiss: no event, no navigation and no sound.
                fastDialogFragment4.dismiss();
                return;
            case 4:
                FastDialogFragment fastDialogFragment5 = this.dialog;
                Intrinsics.checkNotNullParameter(fastDialogFragment5, "$this_apply");
                fastDialogFragment5.dismiss();
                return;
            case 5:
                FastDialogFragment fastDialogFragment6 = this.dialog;
                Intrinsics.checkNotNullParameter(fastDialogFragment6, "$this_apply");
                fastDialogFragment6.dismiss();
                return;
            case 6:
                FastDialogFragment fastDialogFragment7 = this.dialog;
                Intrinsics.checkNotNullParameter(fastDialogFragment7, "$this_apply");
                fastDialogFragment7.dismiss();
                return;
            case 7:
                FastDialogFragment fastDialogFragment8 = this.dialog;
                Intrinsics.checkNotNullParameter(fastDialogFragment8, "$this_apply");
                fastDialogFragment8.dismiss();
                return;
            default:
                FastDialogFragment fastDialogFragment9 = this.dialog;
                Intrinsics.checkNotNullParameter(fastDialogFragment9, "$this_apply");
                FragmentActivity currentActivity2 = ActivityUtils.INSTANCE.getCurrentActivity();
                if (currentActivity2 != null) {
                    ActivityNavigator.start(currentActivity2, VipActivity2.class);
                }
                fastDialogFragment9.dismiss();
                SoundPoolUtils.INSTANCE.playClick(fastDialogFragment9.getRequireContext());
                return;
        }
    }
}
