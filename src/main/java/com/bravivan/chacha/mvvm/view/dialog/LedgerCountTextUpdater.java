/*
 * A coroutine body that writes a prepared string into the tvCount label of one ledger item
 * binding. The record-count loader launches it on the main dispatcher, because the text view must
 * be touched from the UI thread. The binding and the text are fixed at construction and copied
 * into each new instance that create makes.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import com.bravivan.chacha.databinding.ItemDialogLedgerBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.dialog.LedgerDialog$Adapter$onBind$1$1$1", f = "LedgerDialog.kt", l = {}, m = "invokeSuspend")
public final class LedgerCountTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemDialogLedgerBinding binding;
    public final String text;

    public LedgerCountTextUpdater(ItemDialogLedgerBinding itemDialogLedgerBinding, String str, Continuation<? super LedgerCountTextUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.binding = itemDialogLedgerBinding;
        this.text = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance with the same binding and text, so one updater object
        // can be launched more than once.
        return (Continuation<Unit>) (Continuation) new LedgerCountTextUpdater(this.binding, this.text, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation<? super Unit> continuation = (Continuation) obj2;
        return ((LedgerCountTextUpdater) (Object) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the label is set only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        this.binding.tvCount.setText(this.text);
        return Unit.INSTANCE;
    }
}
