package com.bravivan.chacha.mvvm.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean;
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean;
import com.bravivan.chacha.mvvm.view.dialog.BankPlanClockDetailDialog;

/**
 * Builds and shows the clock detail dialog for one plan item and its transfer, which may be null.
 */
@m7.e_2(c = "com.bravivan.chacha.mvvm.view.activity.BankPlanDetailActivity$setListeners$1$1$1", f = "BankPlanDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowClockDetailCoroutine extends m7.i_2 implements kotlin.jvm.functions.Function2 {
    public final AccountTransferBean accountTransfer;
    public final BankPlanDetailActivity activity;
    public final BankPlanBean.PlanSubs planSubs;

    public ShowClockDetailCoroutine(BankPlanDetailActivity bankPlanDetailActivity, BankPlanBean.PlanSubs planSubs, AccountTransferBean accountTransferBean, k7.d_2<? super ShowClockDetailCoroutine> continuation) {
        super(2, (k7.d_2) continuation);
        this.activity = bankPlanDetailActivity;
        this.planSubs = planSubs;
        this.accountTransfer = accountTransferBean;
    }

    @Override
    public final k7.d_2<kotlin.Unit> create(Object obj, k7.d_2<?> continuation) {
        // This coroutine does not keep the scope, since its body never uses it.
        return (k7.d_2<kotlin.Unit>) (k7.d_2) new ShowClockDetailCoroutine(this.activity, this.planSubs, this.accountTransfer, (k7.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowClockDetailCoroutine) (Object) create(obj, (k7.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y1.c_2.j0(obj);
        BankPlanClockDetailDialog bankPlanClockDetailDialog = new BankPlanClockDetailDialog();
        BankPlanBean.PlanSubs planSubs = this.planSubs;
        AccountTransferBean accountTransferBean = this.accountTransfer;
        Bundle bundle = new Bundle();
        // The dialog reads its arguments under the keys "bean" and "accountTransfer"; renaming
        // either key breaks that lookup.
        bundle.putParcelable("bean", planSubs);
        bundle.putParcelable("accountTransfer", accountTransferBean);
        bankPlanClockDetailDialog.setArguments(bundle);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // The dialog is shown with the activity's fragment manager, so this has to run while the
        // activity can still commit fragments.
        bankPlanClockDetailDialog.show(supportFragmentManager);
        return kotlin.Unit.INSTANCE;
    }
}
