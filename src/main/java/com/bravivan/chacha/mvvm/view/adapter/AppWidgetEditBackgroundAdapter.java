/*
 * Shows widget background choices, each an image resource with an optional VIP badge, and marks at
 * most one row as selected. setSelectedPosition changes the selection: it updates the field and
 * asks the RecyclerView to rebind only the old and new rows. onBind then draws the selection
 * overlay by comparing each row's index with selectedPosition. Assigning the public field directly
 * skips those refresh calls.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemAppWidgetEditBackgroundBinding;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetStyleBean;

import kotlin.jvm.internal.Intrinsics;

/** 桌面小组件背景列表适配器 */
public final class AppWidgetEditBackgroundAdapter extends BaseRecyclerViewAdapter<ItemAppWidgetEditBackgroundBinding, AppWidgetStyleBean.BackgroundData> {

    /** 当前选中位置 */
    public Integer selectedPosition;

    public AppWidgetEditBackgroundAdapter(Context context) {
        super(context);
    }


    /**
     * 设置选中位置
     * @param newPosition 新位置
     */
    public final void setSelectedPosition(Integer newPosition) {
        // Setting the current value again, including null twice, does nothing. Example: moving
        // from 2 to 5 refreshes rows 2 and 5, and moving from 2 to null refreshes only row 2.
        if (!Intrinsics.areEqual(selectedPosition, newPosition)) {
            // The old value is saved before it is overwritten, so its row can be redrawn without
            // the overlay.
            Integer oldPosition = selectedPosition;
            selectedPosition = newPosition;
            if (oldPosition != null) {
                notifyItemChanged(oldPosition.intValue());
            }
            if (selectedPosition != null) {
                notifyItemChanged(selectedPosition.intValue());
            }
        }
    }


    @Override
    public final void onBind(
            ItemAppWidgetEditBackgroundBinding itemAppWidgetEditBackgroundBinding,
            AppWidgetStyleBean.BackgroundData backgroundData,
            int position
    ) {
        ItemAppWidgetEditBackgroundBinding binding = itemAppWidgetEditBackgroundBinding;
        AppWidgetStyleBean.BackgroundData data = backgroundData;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        // The item's own picture goes into the background, leaving the image layer free for the
        // selection overlay so that both can show at once.
        binding.iv.setBackgroundResource(data.getIcon());
        // The selected row gets resource 2131492957 as its image. Every other row gets a
        // transparent color, so a reused view loses any earlier overlay.
        binding.iv.setImageResource(
                selectedPosition != null && selectedPosition.intValue() == position ?
                        2131492957
                        : R.color.transparent
        );
        // Only an isVip value of exactly 1 shows the badge; every other value hides it.
        binding.tvVip.setVisibility(data.isVip() == 1 ? View.VISIBLE : View.GONE);

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        onClick(root, binding, data, position);
    }



    @Override
    public final ItemAppWidgetEditBackgroundBinding onCreateViewBinding(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemAppWidgetEditBackgroundBinding inflate = ItemAppWidgetEditBackgroundBinding
                .inflate(inflater, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, attachToRoot)");
        return inflate;
    }
}
