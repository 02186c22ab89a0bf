/*
 * Coroutine body that deletes one AccountTransferBean through the Room account transfer DAO and
 * then posts a BaseEvent for listeners of that code. ConfirmDeleteAccountTransferAction launches
 * it on the IO dispatcher. Each run uses a fresh instance built by create, and invoke calls
 * invokeSuspend with Unit.
 */
package com.bravivan.chacha.mvvm.view.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.melvitix.tools.event.EventUtils;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: AccountDetailActivity.kt */
@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.AccountDetailActivity$setListeners$3$4$1$1$1", f = "AccountDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteAccountTransferCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The transfer record to delete; it is passed unchanged to each instance that create builds.
    public final AccountTransferBean $bean;

    public DeleteAccountTransferCoroutine(AccountTransferBean accountTransferBean, Continuation<? super DeleteAccountTransferCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$bean = accountTransferBean;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteAccountTransferCoroutine(this.$bean, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteAccountTransferCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // AppDatabase.db is a static that must be set before this runs. If it is still null, the
        // next branch throws an uninitialized-property exception naming "db", and nothing is
        // deleted or posted.
        AppDatabase appDatabase = AppDatabase.db;
        if (appDatabase == null) {
            Intrinsics.throwUninitializedProperty("db");
            throw null;
        }
        AccountTransferBean bean = this.$bean;
        // The event is posted only after delete returns, so if delete throws, the exception leaves
        // the coroutine and no event is sent.
        appDatabase.accountTransferDao().delete(bean);
        // 发出代码为 202022 的事件
        EventUtils.INSTANCE.post(new com.melvitix.tools.event.BaseEvent<>(202022));
        return Unit.INSTANCE;
    }
}
