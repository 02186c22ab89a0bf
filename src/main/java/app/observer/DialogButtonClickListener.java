/*
 * Handles a button click on a dialog fragment, with the behaviour picked by the integer type fixed
 * at construction. Type 0 posts event 1012 before dismissing, and types 1 and 2 only dismiss.
 * Every other value opens the VIP purchase screen from the current foreground activity, dismisses,
 * and plays a click sound using the dialog's context.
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

public final class DialogButtonClickListener implements View.OnClickListener {

    public final int type;
    public final FastDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        // Example: a listener built with type 7 falls to the default branch and behaves exactly
        // like types 3 and 4.
        switch (type) {
            case 0:
                // The event goes out before dismiss, so subscribers receive it while the dialog is
                // still showing.
                EventUtils.INSTANCE.post(new BaseEvent<>(1012));
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3: {
                FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
                // There may be no current activity; then no screen opens, but the dialog is still
                // dismissed and the sound still plays.
                if (currentActivity != null) {
                    currentActivity.startActivity(new android.content.Intent(currentActivity, VipActivity2.class));
                }
                dialog.dismiss();
                // Runs after dismiss and takes its context from the dialog's getRequireContext
                // accessor.
                SoundPoolUtils.INSTANCE.playClick(dialog.getRequireContext());
                return;
            }
            case 4: {
                FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
                if (currentActivity != null) {
                    currentActivity.startActivity(new android.content.Intent(currentActivity, VipActivity2.class));
                }
                dialog.dismiss();
                SoundPoolUtils.INSTANCE.playClick(dialog.getRequireContext());
                return;
            }
            default: {
                FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
                if (currentActivity != null) {
                    currentActivity.startActivity(new android.content.Intent(currentActivity, VipActivity2.class));
                }
                dialog.dismiss();
                SoundPoolUtils.INSTANCE.playClick(dialog.getRequireContext());
                return;
            }
        }
    }

    public DialogButtonClickListener(FastDialogFragment fastDialogFragment, int type) {
        this.type = type;
        this.dialog = fastDialogFragment;
    }
}
