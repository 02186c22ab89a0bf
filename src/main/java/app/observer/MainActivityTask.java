/*
 * A Runnable for MainActivity whose run does one of two jobs, chosen by the taskType given at
 * construction; it holds no other state.
 */
package app.observer;

import com.melvitix.tools.base.BaseActivity;
import com.bravivan.chacha.app.utils.AppWidgetUtils;
import com.bravivan.chacha.mvvm.view.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

// Deferred MainActivity work; taskType 0 refreshes the app widgets, otherwise loads the tips ad.
public final class MainActivityTask implements Runnable {

    /**
     * Only 0 has its own branch; every other value runs the ad reset.
     */
    public final int taskType;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int i) {
        this.taskType = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                BaseActivity baseActivity = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // The three store id strings are passed through unchanged; AppWidgetUtils decides
                // which widgets they select.
                AppWidgetUtils.INSTANCE.updateAppWidgetByStoreId(baseActivity.getActivity(), "2_2_2", "2_2_3", "4_4_1");
                return;
            default:
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The reset happens only while specialTipsAd is null, so once an ad is held, later
                // runs change nothing.
                if (mainActivity.specialTipsAd == null) {
                    mainActivity.getInnerAdViewModel().onReset();
                }
                return;
        }
    }
}
