package com.bravivan.chacha.mvvm.view.activity;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean;
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean;

/**
 * Loads the plan's linked transfer record, then opens the clock detail dialog via a second
 * coroutine.
 */
@m7.e_2(c = "com.bravivan.chacha.mvvm.view.activity.BankPlanDetailActivity$setListeners$1$1", f = "BankPlanDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadBankTransferCoroutine extends m7.i_2 implements kotlin.jvm.functions.Function2 {
    public final BankPlanDetailActivity activity;
    public final BankPlanBean.PlanSubs planSubs;
    public Object scope;

    public LoadBankTransferCoroutine(BankPlanBean.PlanSubs planSubs, BankPlanDetailActivity bankPlanDetailActivity, k7.d_2<? super LoadBankTransferCoroutine> continuation) {
        super(2, (k7.d_2) continuation);
        this.planSubs = planSubs;
        this.activity = bankPlanDetailActivity;
    }

    @Override
    public final k7.d_2<kotlin.Unit> create(Object obj, k7.d_2<?> continuation) {
        LoadBankTransferCoroutine coroutine = new LoadBankTransferCoroutine(this.planSubs, this.activity, (k7.d_2) continuation);
        coroutine.scope = obj;
        return (k7.d_2<kotlin.Unit>) (k7.d_2) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadBankTransferCoroutine) (Object) create(obj, (k7.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y1.c_2.j0(obj);
        c8.d0_2 coroutineScope = (c8.d0_2) this.scope;
        AccountTransferBean accountTransferBean = null;
        // The database lookup is skipped when Z reports the transfer id, so the dialog then gets a
        // null transfer.
        if (!b8.k_2.Z(this.planSubs.getTransferId())) {
            AppDatabase db = AppDatabase.db;
            accountTransferBean = db.keepingDao().getById(this.planSubs.getTransferId());
        }
        // The dialog is shown from a separate coroutine started on dispatcher a, while the lookup
        // itself stays in this coroutine.
        e5.d_2.o(coroutineScope, h8.m_2.a, 0, new ShowClockDetailCoroutine(this.activity, this.planSubs, accountTransferBean, null), 2);
        return kotlin.Unit.INSTANCE;
    }
}
