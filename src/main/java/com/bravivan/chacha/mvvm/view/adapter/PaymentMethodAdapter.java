/*
 * Lists payment methods in ItemDialogPayVipPaymentMethodBinding rows from PaymentMethodBean items
 * and marks one selected row with a check image. The selected index lives in selectedPosition. Its
 * setter refreshes the affected rows, and onBind compares each row's position with the index,
 * which moves the mark. Each row's root goes to the base class's onClick with the binding, item
 * and position.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemDialogPayVipPaymentMethodBinding;
import com.bravivan.chacha.mvvm.model.bean.PaymentMethodBean;

import coil.ImageLoader;


import kotlin.ranges.RangesKt;

import kotlin.ranges.IntRange;

import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import coil.Coil;

public final class PaymentMethodAdapter extends BaseRecyclerViewAdapter<ItemDialogPayVipPaymentMethodBinding, PaymentMethodBean> {

    public PaymentMethodAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Null means no row is marked. Because the field is public, a direct write skips the range
     * check and row refresh that the setter performs.
     */
    public Integer selectedPosition;

    // Only positions inside the list are accepted; the old and the new row are both refreshed.
    public final void setSelectedPosition(Integer value) {
        // Intrinsics.areEqual compares the boxed values and handles null, so setting the current
        // index again does nothing.
        if (!Intrinsics.areEqual(selectedPosition, value)) {
            IntRange indices = RangesKt.until(0, getItemCount());
            boolean contains = false;
            // A null value never counts as contained, so the setter cannot clear a selection back
            // to null.
            if (value != null) {
                contains = indices.contains(value.intValue());
            }
            // Suppose there are 3 items and row 0 is selected: setting 2 refreshes rows 0 and 2.
            // Setting 3, or any value on an empty list, is dropped.
            if (contains) {
                Number old = selectedPosition;
                selectedPosition = value;
                if (old != null) {
                    notifyItemChanged(old.intValue());
                }
                Number value2 = selectedPosition;
                if (value2 != null) {
                    notifyItemChanged(value2.intValue());
                }
            }
        }
    }

    @NonNull
    @Override
    public ItemDialogPayVipPaymentMethodBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToRoot) {
        ItemDialogPayVipPaymentMethodBinding inflate = ItemDialogPayVipPaymentMethodBinding.inflate(inflater, parent, attachToRoot);
        return inflate;
    }

    @Override
    public void onBind(@NonNull ItemDialogPayVipPaymentMethodBinding binding, @NonNull PaymentMethodBean data, int position) {
        ImageView iv = binding.iv;
        String icon = data.getIcon();
        ImageLoader imageEngine = Coil.imageLoader(iv.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv.getContext());
        builder.data(icon);
        imageEngine.enqueue(builder.target(iv).build());
        binding.tv.setText(data.getTitle());
        ImageView imageView = binding.ivSelected;
        Integer num = selectedPosition;
        // Visibility is set in both cases on every bind, so a recycled row cannot keep a stale
        // check mark.
        imageView.setVisibility(num != null && num.intValue() == position ? View.VISIBLE : View.GONE);
        ConstraintLayout root = binding.getRoot();
        onClick(root, binding, data, position);
    }
}
