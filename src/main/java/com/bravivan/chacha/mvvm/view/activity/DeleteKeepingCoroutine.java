/*
 * Coroutine body that marks the keeping record behind a bill list item as deleted, then posts a
 * BaseEvent that carries that record. It reads the held model as a BillListModel, takes its
 * KeepingDetailBean data and then the KeepingBean inside that. ConfirmDeleteKeepingAction launches
 * it on the IO dispatcher.
 */
package com.bravivan.chacha.mvvm.view.activity;

import app.home.cards.BillListModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: AccountDetailActivity.kt */
@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.AccountDetailActivity$setListeners$3$2$1$1", f = "AccountDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteKeepingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The field is typed generically, but invokeSuspend casts it to BillListModel and its data to
    // KeepingDetailBean; any other type throws ClassCastException.
    public final BaseMultipleModel<?, ?> $model;

    public DeleteKeepingCoroutine(BaseMultipleModel<?, ?> baseMultipleModel, Continuation<? super DeleteKeepingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$model = baseMultipleModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteKeepingCoroutine(this.$model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteKeepingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // AppDatabase.db must already be set. If it is null, the next branch throws before the
        // model is even read.
        AppDatabase appDatabase = AppDatabase.db;
        if (appDatabase == null) {
            Intrinsics.throwUninitializedProperty("db");
            throw null;
        }
        BillListModel billListModel = (BillListModel) this.$model;
        KeepingDetailBean keepingDetailBean = (KeepingDetailBean) billListModel.getData();
        // If the detail data or the keeping bean inside it is null, the coroutine ends quietly:
        // nothing is marked and no event is posted.
        if (keepingDetailBean != null) {
            KeepingBean keepingBean = keepingDetailBean.getKeepingBean();
            if (keepingBean != null) {
                // This goes through the DAO's markDeleted rather than delete, unlike the two
                // account coroutines.
                appDatabase.keepingDao().markDeleted(keepingBean);
                // The event's payload is the keepingBean itself, so receivers get the marked
                // record and not just a code.
                EventUtils.INSTANCE.post(new BaseEvent(1006, keepingBean));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
