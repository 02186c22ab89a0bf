/*
 * Completion callback passed to AppWidgetUtils.updateAppWidget. When run, it launches
 * CloseDesktopCoroutine in the desktop activity's lifecycle scope.
 */
package com.bravivan.chacha.mvvm.view.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateAppWidgetCompleteAction extends Lambda implements Function0 {
    public final AppWidgetMyDesktopActivity $activity;

    public UpdateAppWidgetCompleteAction(AppWidgetMyDesktopActivity appWidgetMyDesktopActivity) {
        super(0);
        this.$activity = appWidgetMyDesktopActivity;
    }

    @Override
    public final Object invoke() {
        // 小组件更新完成后，在活动的生命周期作用域中关闭页面
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.$activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseDesktopCoroutine(this.$activity, null));
        return Unit.INSTANCE;
    }
}
