/*
 * Forwards a pair of integers to the betting activity's pay view model through onRangeSelected,
 * but only after a brand-specific login gate. When AppGlobals.brand equals the one brand literal
 * tested here, the activity's cached user must exist and have getBind() equal to 1. If not, a
 * PaymentResultDialog asking the user to log in is shown on the activity's support fragment
 * manager, and nothing is forwarded. On every other brand the pair is forwarded unconditionally.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import globals.AppGlobals;
import com.bravivan.chacha.mvvm.model.bean.PaymentResultBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.dialog.PaymentResultDialog;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BettingPlaceBetAction extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final BettingActivity activity;

    public BettingPlaceBetAction(BettingActivity bettingActivity) {
        super(2);
        this.activity = bettingActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Integer num, Integer num2) {
        boolean z;
        // Unboxing comes first, so a null argument throws a NullPointerException before the brand
        // or user is checked.
        int intValue = num.intValue();
        int intValue2 = num2.intValue();
        BettingActivity bettingActivity = this.activity;
        int i = BettingActivity.defaultCode;
        Objects.requireNonNull(bettingActivity);
        if (Intrinsics.areEqual(AppGlobals.brand, "vivo")) {
            UserBean userCache = bettingActivity.getUser();
            // A null user counts as not bound, the same as getBind() returning anything other
            // than 1.
            if (userCache != null && userCache.getBind() == 1) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                PaymentResultDialog paymentResultDialog = new PaymentResultDialog();
                Bundle bundle = new Bundle();
                // The dialog takes its content from the "bean" Parcelable argument; the strings
                // here ask the user to log in before opening, and the trailing string fields are
                // left empty.
                bundle.putParcelable("bean", new PaymentResultBean(0, "你还没有登录呢", "为了保证开通证书的账号不丢失，开通前需要登录哦", null, "", "", ""));
                paymentResultDialog.setArguments(bundle);
                FragmentManager supportFragmentManager = bettingActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                paymentResultDialog.show(supportFragmentManager);
                z = false;
            }
        } else {
            z = true;
        }
        // z is true only for other brands or a bound user; for example, with a bound user, the
        // pair (2, 5) reaches onRangeSelected(2, 5) unchanged.
        if (z) {
            bettingActivity.getPayViewModel().onRangeSelected(intValue, intValue2);
        }
        return Unit.INSTANCE;
    }
}
