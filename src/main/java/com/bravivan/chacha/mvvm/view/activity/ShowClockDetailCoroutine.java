/*
 * Opens BankPlanClockDetailDialog on the activity's support FragmentManager, passing the plan
 * entry and its optional account transfer through the fragment's arguments Bundle.
 * LoadBankTransferCoroutine launches it on the main dispatcher after the transfer lookup, and it
 * does no suspending work of its own. Unlike the sibling coroutines it keeps no scope field:
 * create ignores the receiver and copies only the three captured values.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean;
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean;
import com.bravivan.chacha.mvvm.view.dialog.BankPlanClockDetailDialog;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.BankPlanDetailActivity$setListeners$1$1$1", f = "BankPlanDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowClockDetailCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // May be null when the plan entry had no transfer id; it still goes into the Bundle under
    // "accountTransfer", and a null value is allowed there.
    public final AccountTransferBean accountTransfer;
    public final BankPlanDetailActivity activity;
    public final BankPlanBean.PlanSubs planSubs;

    public ShowClockDetailCoroutine(BankPlanDetailActivity bankPlanDetailActivity, BankPlanBean.PlanSubs planSubs, AccountTransferBean accountTransferBean, kotlin.coroutines.Continuation<? super ShowClockDetailCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = bankPlanDetailActivity;
        this.planSubs = planSubs;
        this.accountTransfer = accountTransferBean;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShowClockDetailCoroutine(this.activity, this.planSubs, this.accountTransfer, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowClockDetailCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BankPlanClockDetailDialog bankPlanClockDetailDialog = new BankPlanClockDetailDialog();
        BankPlanBean.PlanSubs planSubs = this.planSubs;
        AccountTransferBean accountTransferBean = this.accountTransfer;
        Bundle bundle = new Bundle();
        // The dialog can read these values back only under exactly these keys. Both values are
        // stored as Parcelable.
        bundle.putParcelable("bean", planSubs);
        bundle.putParcelable("accountTransfer", accountTransferBean);
        // Arguments are set before show so they exist when the fragment is created and are kept if
        // the fragment is recreated.
        bankPlanClockDetailDialog.setArguments(bundle);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        bankPlanClockDetailDialog.show(supportFragmentManager);
        return kotlin.Unit.INSTANCE;
    }
}
