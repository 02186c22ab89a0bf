/*
 * Coroutine body for the statistic detail activity. It takes the activity's current
 * KeepingDetailBean through getBean() and, if that detail and its KeepingBean are present, passes
 * the KeepingBean to the keeping DAO's markDeleted, then posts a BaseEvent with code 1006. create
 * and invoke build fresh instances bound to the same activity. The database reference is checked
 * before the activity is read.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that marks the activity's current KeepingBean deleted (unsynced) through the
 * keeping DAO and then broadcasts event 1006. It has no suspension points.
 */
@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.StatisticDetailActivity$onClick$1$1$1", f = "StatisticDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveStatisticDetailCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Activity whose getBean() is read when the body runs, not when the coroutine is built, so the
    // bean current at run time is the one used.
    public final StatisticDetailActivity activity;

    public SaveStatisticDetailCoroutine(StatisticDetailActivity statisticDetailActivity, Continuation<? super SaveStatisticDetailCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = statisticDetailActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Used by launch to get the running instance; the scope argument is ignored since the body
        // never uses it.
        return (Continuation<Unit>) (Continuation) new SaveStatisticDetailCoroutine(this.activity, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        StatisticDetailActivity statisticDetailActivity = this.activity;
        // A fresh instance runs the body straight through and Unit is returned. This relies on
        // invokeSuspend having no suspension point.
        SaveStatisticDetailCoroutine saveStatisticDetailCoroutine = new SaveStatisticDetailCoroutine(statisticDetailActivity, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveStatisticDetailCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here; a normal start passes Unit.
        ResultKt.throwOnFailure(obj);
        AppDatabase appDatabase = AppDatabase.db;
        // With db unset, control skips to the throw at the end, so nothing is read or posted.
        if (appDatabase != null) {
            StatisticDetailActivity statisticDetailActivity = this.activity;
            KeepingDetailBean bean = statisticDetailActivity.getBean();
            // A null detail or a null KeepingBean means no DAO call and no event; the body still
            // returns Unit.
            if (bean != null) {
                KeepingBean keepingBean = bean.getKeepingBean();
                if (keepingBean != null) {
                    appDatabase.keepingDao().markDeleted(keepingBean);
                    // Posted after markDeleted, so listeners receiving code 1006 see the DAO call
                    // already made; an exception from markDeleted prevents the post.
                    EventUtils.INSTANCE.post(new BaseEvent<>(1006, keepingBean));
                }
            }
            return Unit.INSTANCE;
        }
        // Reached only when AppDatabase.db is unset; this throws
        // UninitializedPropertyAccessException naming db.
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }
}
