/*
 * Counts the saved records for one ledger and shows that count in the ledger's item row. The body
 * runs in whatever coroutine scope started it. create stores that scope so invokeSuspend can
 * launch a LedgerCountTextUpdater child in it on the main dispatcher. This keeps the database
 * query apart from the view update.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.ItemDialogLedgerBinding;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.dialog.LedgerDialog$Adapter$onBind$1", f = "LedgerDialog.kt", l = {}, m = "invokeSuspend")
public final class LedgerRecordCountLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only in create, and invokeSuspend needs it to launch the child, so the loader has to be
    // started through create or invoke rather than by calling invokeSuspend directly.
    public Object scope;
    public final LedgerBean bean;
    public final ItemDialogLedgerBinding binding;

    public LedgerRecordCountLoader(LedgerBean ledgerBean, ItemDialogLedgerBinding itemDialogLedgerBinding, Continuation<? super LedgerRecordCountLoader> continuation) {
        super(2, (Continuation) continuation);
        this.bean = ledgerBean;
        this.binding = itemDialogLedgerBinding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LedgerRecordCountLoader ledgerRecordCountLoader = new LedgerRecordCountLoader(this.bean, this.binding, (Continuation) continuation);
        ledgerRecordCountLoader.scope = obj;
        return (Continuation<Unit>) (Continuation) ledgerRecordCountLoader;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation<? super Unit> continuation = (Continuation) obj2;
        return ((LedgerRecordCountLoader) (Object) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The text is the literal prefix followed by the count, so a ledger with 12 records yields
        // 已记录：12. The count query runs synchronously inside this coroutine before the UI child is
        // launched.
        String countText = Intrinsics.stringPlus("已记录：", new Long(AppDatabase.db.keepingDao().countByLedgerId(this.bean.getId())));
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // the label is updated on the main thread
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new LedgerCountTextUpdater(this.binding, countText, null));
        return Unit.INSTANCE;
    }
}
