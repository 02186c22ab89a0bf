/*
 * Binds a RecyclerView list of visit-setting items. Each row shows an icon loaded with Coil, a
 * badge when the item's vip value is positive, and a border whose color marks the single selected
 * row. The selection is held only as a nullable index. setSelectedPosition updates it and rebinds
 * the old and new rows, onBind reads it to pick each border color, and getSelectedItem maps it
 * back to an item in the adapter's data.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.R;
import com.bravivan.chacha.databinding.ItemVisitSettingBinding;
import com.bravivan.chacha.mvvm.model.bean.VisitSettingBean;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

import coil.ImageLoader;

import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

public final class VisitSettingAdapter extends BaseRecyclerViewAdapter<ItemVisitSettingBinding, VisitSettingBean.ItemData> {
    /**
     * Null means no row is selected. The stored index is not checked against the list size until
     * getSelectedItem reads it.
     */
    public Integer selectedPosition;

    public VisitSettingAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Returns null when nothing is selected or the index falls outside 0 to getItemCount() - 1.
     * For example, a stored 4 with only 3 items gives null instead of throwing.
     */
    public final VisitSettingBean.ItemData getSelectedItem() {
        VisitSettingBean.ItemData itemData;
        Integer selected = this.selectedPosition;
        if (selected != null) {
            int index = selected.intValue();
            if (index >= 0 && index < getItemCount()) {
                itemData = (VisitSettingBean.ItemData) getData().get(index);
            } else {
                itemData = null;
            }
            if (itemData != null) {
                return itemData;
            }
        }
        return null;
    }

    /**
     * Setting the same value, null included, does nothing. Otherwise only the previous and new
     * rows are rebound so their borders are recolored. A change from 2 to 5 notifies rows 2 and 5,
     * and a change from null to 3 notifies only row 3.
     */
    public final void setSelectedPosition(Integer position) {
        if (!Intrinsics.areEqual(this.selectedPosition, position)) {
            Integer previous = this.selectedPosition;
            this.selectedPosition = position;
            if (previous != null) {
                notifyItemChanged(previous.intValue());
            }
            Integer current = this.selectedPosition;
            if (current != null) {
                notifyItemChanged(current.intValue());
            }
        }
    }

    /**
     * The border drawn here depends on selectedPosition, which is why a selection change must
     * notify the affected rows for them to update.
     */
    @Override
    public final void onBind(ItemVisitSettingBinding binding, VisitSettingBean.ItemData data, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        ImageView imageView = binding.iv;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv");
        String icon = data.getIcon();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(icon);
        imageLoader.enqueue(requestBuilder.target(imageView).build());

        // The badge is set visible or gone on every bind, so a recycled row bound to an item with
        // vip 0 loses it.
        binding.tvVip.setVisibility(data.getVip() > 0 ? View.VISIBLE : View.GONE);
        // The main line color marks only the row whose position equals selectedPosition. Every
        // other row, and all rows when nothing is selected, get the normal line color.
        binding.rl.setBorderColor(ContextCompat.getColor(getContext(), this.selectedPosition == null || this.selectedPosition.intValue() != position ? R.color.color_line_normal : R.color.color_line_main));
        RoundLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The whole row is handed to the base adapter's onClick together with this row's binding,
        // data and position.
        onClick(root, binding, data, position);
    }

    /**
     * Passes the given parent and attachToRoot flag straight to the generated binding's inflate.
     */
    @Override
    public final ItemVisitSettingBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemVisitSettingBinding binding = ItemVisitSettingBinding.inflate(inflater, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, attachToRoot)");
        return binding;
    }
}
