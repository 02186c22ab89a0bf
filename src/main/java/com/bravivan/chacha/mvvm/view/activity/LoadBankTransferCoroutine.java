/*
 * Background step for showing a bank plan entry's clock detail. It looks up the account transfer
 * linked to the plan entry, if there is one, and then hands off to ShowClockDetailCoroutine on the
 * main dispatcher to open the dialog. The database read runs on this coroutine's own dispatcher.
 * The UI step is launched as a child of the same scope, so cancelling that scope also cancels the
 * pending dialog.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean;
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.BankPlanDetailActivity$setListeners$1$1", f = "BankPlanDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadBankTransferCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BankPlanDetailActivity activity;
    public final BankPlanBean.PlanSubs planSubs;
    // Only create sets this; invokeSuspend casts it to CoroutineScope and needs it to launch the
    // UI step.
    public Object scope;

    public LoadBankTransferCoroutine(BankPlanBean.PlanSubs planSubs, BankPlanDetailActivity bankPlanDetailActivity, kotlin.coroutines.Continuation<? super LoadBankTransferCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.planSubs = planSubs;
        this.activity = bankPlanDetailActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        LoadBankTransferCoroutine coroutine = new LoadBankTransferCoroutine(this.planSubs, this.activity, (kotlin.coroutines.Continuation) continuation);
        coroutine.scope = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadBankTransferCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Stays null when the plan entry's transferId is blank (for example, whitespace only), so
        // the dialog then gets a null transfer.
        AccountTransferBean accountTransferBean = null;
        if (!kotlin.text.StringsKt.isBlank(this.planSubs.getTransferId())) {
            AppDatabase db = AppDatabase.db;
            accountTransferBean = db.accountTransferDao().getById(this.planSubs.getTransferId());
        }
        // Switches to the main dispatcher because a DialogFragment must be shown on the UI thread.
        // The possibly null transfer travels with the plan entry.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowClockDetailCoroutine(this.activity, this.planSubs, accountTransferBean, null));
        return kotlin.Unit.INSTANCE;
    }
}
