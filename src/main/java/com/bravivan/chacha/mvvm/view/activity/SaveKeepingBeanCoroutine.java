/*
 * Coroutine body launched by DeleteDialogConfirmAction for a bill list model. It casts the
 * captured model to BillListModel and reads its KeepingDetailBean. Only when both that detail and
 * its KeepingBean are present does it call the DAO and post the event. create and invoke each
 * build a fresh instance bound to the same model, which is how the coroutine machinery starts a
 * new run.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;
import com.bravivan.chacha.app.room.AppDatabase;
import app.home.cards.BillListModel;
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
 * Coroutine body that marks the model's KeepingBean deleted (unsynced) through the keeping DAO
 * and then broadcasts event 1006. It performs no suspension points and runs to completion in a single
 * invokeSuspend call.
 */
@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.StatisticChartCategoryDetailActivity$setListeners$1$2$1$1", f = "StatisticChartCategoryDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveKeepingBeanCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The captured model must really be a BillListModel whose data is a KeepingDetailBean, or the
    // casts in invokeSuspend throw ClassCastException.
    public final BaseMultipleModel<?, ?> $model;

    public SaveKeepingBeanCoroutine(BaseMultipleModel<?, ?> baseMultipleModel, Continuation<? super SaveKeepingBeanCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$model = baseMultipleModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Called by launch to build the running instance; the scope argument is dropped because
        // the body never reads it.
        return (Continuation<Unit>) (Continuation) new SaveKeepingBeanCoroutine(this.$model, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke runs the body directly on a new instance and returns Unit. This works only
        // because invokeSuspend never returns a suspension marker.
        SaveKeepingBeanCoroutine saveKeepingBeanCoroutine = new SaveKeepingBeanCoroutine(this.$model, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveKeepingBeanCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure; on a normal start it is Unit and passes.
        ResultKt.throwOnFailure(obj);
        AppDatabase appDatabase = AppDatabase.db;
        // AppDatabase.db is checked first; if it is unset, UninitializedPropertyAccessException
        // naming db is thrown before the model is read.
        if (appDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        KeepingDetailBean data = (KeepingDetailBean) ((BillListModel) this.$model).getData();
        // A null detail or a null KeepingBean ends the body quietly, with no DAO call and no
        // event.
        if (data != null) {
            KeepingBean keepingBean = data.getKeepingBean();
            if (keepingBean != null) {
                appDatabase.keepingDao().markDeleted(keepingBean);
                // The event is posted only after markDeleted returns, so if the DAO call throws,
                // no event is sent.
                EventUtils.INSTANCE.post(new BaseEvent<>(1006, keepingBean));
            }
        }
        return Unit.INSTANCE;
    }
}
