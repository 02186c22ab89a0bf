/*
 * Deletes one saved app widget from the Room database on whichever dispatcher launches it, then
 * posts a BaseEvent with code 3022 through EventUtils. It follows the SuspendLambda protocol:
 * invoke calls create to get a fresh instance bound to the caller's scope, then runs invokeSuspend
 * on that instance once. The scope field is the only mutable state and only create sets it, so
 * invokeSuspend must run on an instance made by create, not on one built directly.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.AppWidgetMyDesktopActivity$setListeners$1$2$2$1$1", f = "AppWidgetMyDesktopActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteAppWidgetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppWidgetBean bean;
    // The CoroutineScope receiver; it is null on an instance built by the constructor and is
    // filled in only by create.
    public Object scope;

    public DeleteAppWidgetCoroutine(AppWidgetBean appWidgetBean, kotlin.coroutines.Continuation<? super DeleteAppWidgetCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.bean = appWidgetBean;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        DeleteAppWidgetCoroutine coroutine = new DeleteAppWidgetCoroutine(this.bean, (kotlin.coroutines.Continuation) continuation);
        coroutine.scope = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeleteAppWidgetCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the start result is a failure. The body never suspends, so this is the only
        // resume it sees.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        AppDatabase db = AppDatabase.db;
        db.appWidgetDao().delete(this.bean);
        // The event payload is the simple class name of the scope object, not of an activity or
        // widget.
        EventUtils.INSTANCE.post(new BaseEvent(3022, coroutineScope.getClass().getSimpleName()));
        return kotlin.Unit.INSTANCE;
    }
}
