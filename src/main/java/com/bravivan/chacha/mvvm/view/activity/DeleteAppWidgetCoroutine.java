package com.bravivan.chacha.mvvm.view.activity;

import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;

/**
 * Coroutine body that deletes one widget record and then announces the deletion.
 */
@m7.e_2(c = "com.bravivan.chacha.mvvm.view.activity.AppWidgetMyDesktopActivity$setListeners$1$2$2$1$1", f = "AppWidgetMyDesktopActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteAppWidgetCoroutine extends m7.i_2 implements kotlin.jvm.functions.Function2 {
    public final AppWidgetBean bean;
    public Object scope;

    public DeleteAppWidgetCoroutine(AppWidgetBean appWidgetBean, k7.d_2<? super DeleteAppWidgetCoroutine> continuation) {
        super(2, (k7.d_2) continuation);
        this.bean = appWidgetBean;
    }

    @Override
    public final k7.d_2<kotlin.Unit> create(Object obj, k7.d_2<?> continuation) {
        DeleteAppWidgetCoroutine coroutine = new DeleteAppWidgetCoroutine(this.bean, (k7.d_2) continuation);
        // The scope passed in is kept so the body can name it in the event it posts.
        coroutine.scope = obj;
        return (k7.d_2<kotlin.Unit>) (k7.d_2) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeleteAppWidgetCoroutine) (Object) create(obj, (k7.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y1.c_2.j0(obj);
        c8.d0_2 coroutineScope = (c8.d0_2) this.scope;
        AppDatabase db = AppDatabase.db;
        // The row is deleted before the event is posted, so listeners that reload see it already
        // gone.
        db.keepingDeletedDao().delete(this.bean);
        // Event code 3022 carries the scope's simple class name as its payload.
        EventUtils.INSTANCE.post(new BaseEvent(3022, coroutineScope.getClass().getSimpleName()));
        return kotlin.Unit.INSTANCE;
    }
}
