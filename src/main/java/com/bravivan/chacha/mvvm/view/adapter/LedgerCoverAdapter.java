/*
 * Binds each ledger cover. Its image is enqueued on Coil's shared ImageLoader, the VIP mark and
 * unlock price follow the bean's flags, and the root view's selected state marks the chosen
 * position. Selection changes go through LedgerTypeAdapter.select, whose return value becomes the
 * stored position.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemLedgerCoverBinding;
import com.bravivan.chacha.mvvm.model.bean.LedgerCoverBean;

/**
 * Ledger cover grid of the add/edit-ledger screens, with at most one selected position (null:
 * none). A VIP cover carries the VIP mark; a cover not yet gained shows its unlock price.
 */
public final class LedgerCoverAdapter extends BaseRecyclerViewAdapter<ItemLedgerCoverBinding, LedgerCoverBean> {
    private Integer selectedPosition;

    public LedgerCoverAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBind(ItemLedgerCoverBinding binding, LedgerCoverBean bean, int position) {
        // Loads asynchronously into ivCover; onBind does not wait for the image.
        coil.Coil.imageLoader(getContext()).enqueue(new coil.request.ImageRequest.Builder(getContext()).data(bean.getIcon()).target(binding.ivCover).build());
        binding.tvVip.setVisibility(bean.getVip() == 1 ? View.VISIBLE : View.GONE);
        // A cover counts as locked when gained is not 1 and unlockType is not 0. For example,
        // gained 0 with unlockType 2 shows the price, while gained 1 never does.
        boolean locked = bean.getGained() != 1 && bean.getUnlockType() != 0;
        binding.clPrice.setVisibility(locked ? View.VISIBLE : View.GONE);
        if (locked) {
            coil.Coil.imageLoader(getContext()).enqueue(new coil.request.ImageRequest.Builder(getContext()).data(bean.getUnlockIcon()).target(binding.ivPrice).build());
            // The price is written only while locked. When the price row is hidden, its old text
            // remains but is not visible.
            binding.tvPrice.setText(String.valueOf(bean.getUnlockValue()));
        }
        // After the null check, the Integer is unboxed and compared with position, and the result
        // becomes the root view's selected state.
        binding.getRoot().setSelected(selectedPosition != null && selectedPosition == position);
        // Attaches the base adapter's click handling to the row after everything else is bound.
        this.onClick(binding.getRoot(), binding, bean, position);
    }

    @Nullable
    public final Integer getSelectedPosition() {
        return selectedPosition;
    }

    // Refreshes both the previously and the newly selected item
    public final void setSelectedPosition(Integer position) {
        // The helper receives the old and new positions, and whatever it returns, including null,
        // becomes the stored selection.
        selectedPosition = LedgerTypeAdapter.select(this, selectedPosition, position);
    }

    @Override
    public final ItemLedgerCoverBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return ItemLedgerCoverBinding.inflate(layoutInflater, viewGroup, attachToRoot);
    }
}
