/*
 * Coroutine body that sends the widget desktop activity's task to the background and then closes
 * every activity that ActivityUtils tracks. UpdateAppWidgetCompleteAction launches it after a
 * widget update completes. It keeps only the activity it acts on and never suspends.
 */
package com.bravivan.chacha.mvvm.view.activity;

import kotlin.ResultKt;

import com.melvitix.tools.utils.ActivityUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: AppWidgetMyDesktopActivity.kt */
@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.AppWidgetMyDesktopActivity$setListeners$1$1$1$1$1", f = "AppWidgetMyDesktopActivity.kt", l = {}, m = "invokeSuspend")
public final class CloseDesktopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The activity captured at construction; create copies it into each new instance, so every run
    // acts on the same activity.
    public final AppWidgetMyDesktopActivity $activity;

    public CloseDesktopCoroutine(AppWidgetMyDesktopActivity appWidgetMyDesktopActivity, Continuation<? super CloseDesktopCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = appWidgetMyDesktopActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance tied to the given continuation; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new CloseDesktopCoroutine(this.$activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloseDesktopCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure that the coroutine machinery passed in, before any work is done.
        ResultKt.throwOnFailure(obj);
        // 将任务移到后台并关闭所有页面
        this.$activity.moveTaskToBack(true);
        // This runs after moveTaskToBack, so the task is already out of the foreground when its
        // activities are closed.
        ActivityUtils.INSTANCE.closeAll();
        return Unit.INSTANCE;
    }
}
