/*
 * Runs a clipboard invite check off the main thread for MainActivity: each invoke launches a
 * coroutine that builds a fresh ClipboardInviteHandler from the held ClipboardManager and
 * activity, then calls its checkClipboardInvite.
 */
package app.observer;

import android.app.Activity;
import android.content.ClipboardManager;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bravivan.chacha.mvvm.view.activity.MainActivity;

public final class ActivityClipboardAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;
    public final ClipboardManager clipboardManager;

    public ActivityClipboardAction(MainActivity mainActivity, ClipboardManager clipboardManager) {
        super(1);
        this.activity = mainActivity;
        this.clipboardManager = clipboardManager;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Activity) value, "it");
        // The job runs on the IO dispatcher inside the activity's lifecycleScope, so it is
        // cancelled when that activity is destroyed; the activity passed to invoke is only
        // null-checked and never used.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ClipboardInviteHandler(this.clipboardManager, this.activity).checkClipboardInvite(scope, continuation));
        return kotlin.Unit.INSTANCE;
    }
}
