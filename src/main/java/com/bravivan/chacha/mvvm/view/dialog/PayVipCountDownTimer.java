/*
 * Runs a countdown on a VIP goods item. Each tick formats the remaining milliseconds with
 * TimeUtils.countDown into the item's tvPreferentialButton, and onFinish writes the formatted zero
 * value.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.utils.TimeUtils;
import com.bravivan.chacha.databinding.ItemDialogPayVipGoodsBinding;
import com.bravivan.chacha.mvvm.model.bean.Product;

public final class PayVipCountDownTimer extends CountDownTimer {
    public final BaseMultipleModel<ItemDialogPayVipGoodsBinding, Product<?>> model;

    public PayVipCountDownTimer(long j, BaseMultipleModel<ItemDialogPayVipGoodsBinding, Product<?>> baseMultipleModel) {
        // The first argument is the total duration in milliseconds; with the 1000 ms interval the
        // label changes about once a second until onFinish.
        super(j, 1000L);
        this.model = baseMultipleModel;
    }

    @Override
    public final void onFinish() {
        TextView textView = this.model.getBinding().tvPreferentialButton;
        TimeUtils timeUtils = TimeUtils.INSTANCE;
        textView.setText(timeUtils.countDown(0L));
    }

    @Override
    public final void onTick(long j) {
        TextView textView = this.model.getBinding().tvPreferentialButton;
        TimeUtils timeUtils = TimeUtils.INSTANCE;
        textView.setText(timeUtils.countDown(j));
    }
}
