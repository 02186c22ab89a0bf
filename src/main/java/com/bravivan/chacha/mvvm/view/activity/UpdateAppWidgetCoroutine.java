/*
 * Coroutine body that links a widget instance to a chosen widget bean and then redraws it. It
 * stores an AppWidgetDesktopBean pairing the activity's widget id with the bean id. It then asks
 * AppWidgetUtils to update that widget with the given specs. The completion action it passes
 * launches CloseDesktopCoroutine, so the full chain is: save, update, then close the page.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.appwidget.AppWidgetManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.app.utils.AppWidgetUtils;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetDesktopBean;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetSpecsBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: AppWidgetMyDesktopActivity.kt */
@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.AppWidgetMyDesktopActivity$setListeners$1$1$1", f = "AppWidgetMyDesktopActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateAppWidgetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The desktop activity supplies both the widget id and the context used for the update.
    public final AppWidgetMyDesktopActivity $activity;
    public final AppWidgetBean $bean;
    // Layout specs forwarded unchanged to updateAppWidget.
    public final AppWidgetSpecsBean $specs;

    public UpdateAppWidgetCoroutine(AppWidgetMyDesktopActivity appWidgetMyDesktopActivity, AppWidgetBean appWidgetBean, AppWidgetSpecsBean appWidgetSpecsBean, Continuation<? super UpdateAppWidgetCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = appWidgetMyDesktopActivity;
        this.$bean = appWidgetBean;
        this.$specs = appWidgetSpecsBean;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateAppWidgetCoroutine(this.$activity, this.$bean, this.$specs, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateAppWidgetCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // AppWidgetDesktopBean must be set already. If it is null, the next branch throws, and the
        // widget is neither saved nor redrawn.
        AppDatabase appDatabase = AppDatabase.db;
        if (appDatabase == null) {
            Intrinsics.throwUninitializedProperty("db");
            throw null;
        }
        // The mapping is written before the redraw starts; if the insert throws, the widget is not
        // updated and the page stays open.
        appDatabase.appWidgetDesktopDao().insert(new AppWidgetDesktopBean(this.$activity.getAppWidgetId(), this.$bean.getId()));
        // The same widget id goes into both the saved row and the update, so they refer to one
        // widget. The page closes only when updateAppWidget invokes the completion action, not
        // when this method returns.
        AppWidgetUtils.INSTANCE.updateAppWidget(this.$activity.getActivity(), AppWidgetManager.getInstance(this.$activity.getActivity()), this.$activity.getAppWidgetId(), this.$specs, new UpdateAppWidgetCompleteAction(this.$activity));
        return Unit.INSTANCE;
    }
}
