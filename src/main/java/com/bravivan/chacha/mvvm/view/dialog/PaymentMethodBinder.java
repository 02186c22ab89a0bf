/*
 * Binds one payment-method row in a PayBettingDialog list. From the row model it loads the
 * method's icon into the image view through Coil, sets the title text and shows the selected mark
 * only for a checked row. It also attaches a click listener that passes the dialog and the model
 * to DialogActionListener. A model with no data is left untouched.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.widget.ImageView;

import app.observer.DialogActionListener;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.databinding.ItemDialogPayVipPaymentMethodBinding;
import com.bravivan.chacha.mvvm.model.bean.PaymentMethodBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodBinder extends Lambda implements Function1 {
    public final PayBettingDialog dialog;

    public PaymentMethodBinder(PayBettingDialog payBettingDialog) {
        super(1);
        this.dialog = payBettingDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseMultipleModel<ItemDialogPayVipPaymentMethodBinding, PaymentMethodBean> baseMultipleModel = (BaseMultipleModel) obj;
        PaymentMethodBean data = baseMultipleModel.getData();
        if (data != null) {
            PayBettingDialog payBettingDialog = this.dialog;
            ItemDialogPayVipPaymentMethodBinding binding = baseMultipleModel.getBinding();
            // Visibility starts as 0 (View.VISIBLE) and becomes 8 (View.GONE) for an unchecked
            // row, so only checked rows show ivSelected.
            int i = 0;
            ImageView iconView = binding.iv;
            String icon = data.getIcon();
            // The image request is enqueued asynchronously, so the icon may appear after the title
            // and the selection mark are already set.
            ImageLoader imageLoader = Coil.imageLoader(iconView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(iconView.getContext());
            builder.data(icon);
            builder.target(iconView);
            imageLoader.enqueue(builder.build());
            baseMultipleModel.getBinding().tv.setText(data.getTitle());
            ImageView imageView = baseMultipleModel.getBinding().ivSelected;
            if (!baseMultipleModel.isChecked()) {
                i = 8;
            }
            imageView.setVisibility(i);
            baseMultipleModel.getBinding().getRoot().setOnClickListener(new DialogActionListener(payBettingDialog, baseMultipleModel, 6));
        }
        return Unit.INSTANCE;
    }
}
