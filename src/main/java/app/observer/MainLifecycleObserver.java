/*
 * Handles MainActivity lifecycle events passed as strings: onStop stamps the activity's lastTime,
 * and onStart reads it back to decide on an ad view model call. All other events are ignored.
 */
package app.observer;

import androidx.lifecycle.LifecycleOwner;

import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.mvvm.view.activity.MainActivity;
import com.bravivan.chacha.mvvm.view.activity.SplashActivity;

public final class MainLifecycleObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public MainLifecycleObserver(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
        String str = (String) second;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "event");
        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "onStart")) {
            // Every onStart also calls onIndexChanged(1) on the view model from getNpcViewModel,
            // whether or not the time check below passes.
            this.activity.getNpcViewModel().onIndexChanged(1);
            long currentTimeMillis = System.currentTimeMillis();
            long lastStopTime = this.activity.lastTime;
            // coming back after more than 10 seconds in the background, unless on the splash screen
            if (lastStopTime > 0L && currentTimeMillis - lastStopTime > 10000L && !(ActivityUtils.INSTANCE.getCurrentActivity() instanceof SplashActivity)) {
                this.activity.getAdViewModel().onIntValue(13);
            }
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(str, "onStop")) {
            this.activity.lastTime = System.currentTimeMillis();
        }
        return kotlin.Unit.INSTANCE;
    }
}
