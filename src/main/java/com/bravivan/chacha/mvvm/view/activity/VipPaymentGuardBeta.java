/*
 * Gate that runs when the user picks a VIP product and a payment type. Only a user whose bind flag
 * is 1 goes on to the presenter's onRangeSelected with those two values. A null user, or any other
 * bind value, instead gets PaymentResultDialog with fixed Chinese text saying they have not logged
 * in and must log in before opening, so no purchase starts.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.bravivan.chacha.mvvm.model.bean.PaymentResultBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.dialog.PaymentResultDialog;

public final class VipPaymentGuardBeta extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit> {
    public final NewVipActivity activity;

    public VipPaymentGuardBeta(NewVipActivity newVipActivity) {
        super(2);
        this.activity = newVipActivity;
    }

    @Override
    public final kotlin.Unit invoke(Integer obj, Integer obj2) {
        int productId = ((Number) obj).intValue();
        int payType = ((Number) obj2).intValue();
        boolean bound = false;
        // A null user is treated the same as an unbound one.
        UserBean mine = this.activity.getUser();
        if (mine != null) {
            // Only exactly 1 counts as bound; 0 or 2, for example, both lead to the login prompt.
            if (mine.getBind() == 1) {
                bound = true;
            }
        }
        if (bound) {
            this.activity.getPresenter().onRangeSelected(productId, payType);
        } else {
            PaymentResultDialog paymentResultDialog = new PaymentResultDialog();
            Bundle bundle = new Bundle();
            // Fixed prompt contents; the leading 0 and the trailing empty fields are passed as
            // they stand.
            bundle.putParcelable("bean", new PaymentResultBean(0, "你还没有登录呢", "为了保证开通证书的账号不丢失，开通前需要登录哦", null, "", "", ""));
            paymentResultDialog.setArguments(bundle);
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            paymentResultDialog.show(supportFragmentManager);
        }
        return kotlin.Unit.INSTANCE;
    }
}
