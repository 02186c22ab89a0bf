package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemLedgerTypeBinding;
import com.bravivan.chacha.mvvm.model.bean.LedgerTypeBean;

import java.util.Objects;

/**
 * Ledger type list of the add-ledger screen, with at most one selected position (null: none).
 */
public final class LedgerTypeAdapter extends BaseRecyclerViewAdapter<ItemLedgerTypeBinding, LedgerTypeBean> {
    private Integer selectedPosition;

    public LedgerTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBind(ItemLedgerTypeBinding binding, LedgerTypeBean bean, int position) {
        binding.getRoot().setText(bean.getName());
        binding.getRoot().setSelected(selectedPosition != null && selectedPosition == position);
        this.onClick(binding.getRoot(), binding, bean, position);
    }

    public final Integer getSelectedPosition() {
        return selectedPosition;
    }

    // Refreshes both the previously and the newly selected item
    public final void setSelectedPosition(Integer position) {
        if (!Objects.equals(this.selectedPosition, position)) {
            Integer previous = this.selectedPosition;
            this.selectedPosition = position;
            if (previous != null) {
                this.notifyItemChanged(previous);
            }
            if (position != null) {
                this.notifyItemChanged(position);
            }
        }
    }

    @Override
    public final ItemLedgerTypeBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return ItemLedgerTypeBinding.inflate(layoutInflater, viewGroup, attachToRoot);
    }
}
