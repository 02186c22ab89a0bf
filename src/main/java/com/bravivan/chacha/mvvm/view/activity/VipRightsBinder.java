/*
 * A shared binder for VIP rights list items that writes each model's data, as text, into tvRights1
 * of the model's ItemVipRightsBinding.
 */
package com.bravivan.chacha.mvvm.view.activity;

import kotlin.jvm.internal.Intrinsics;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.databinding.ItemVipRightsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VipRightsBinder extends Lambda implements Function1 {
    public static final VipRightsBinder INSTANCE = new VipRightsBinder();

    public VipRightsBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BaseMultipleModel model = (BaseMultipleModel) obj;
        Intrinsics.checkNotNullParameter(model, "$this$adapterModels");
        ((ItemVipRightsBinding) model.getBinding()).tvRights1.setText((CharSequence) model.getData());
        return Unit.INSTANCE;
    }
}
