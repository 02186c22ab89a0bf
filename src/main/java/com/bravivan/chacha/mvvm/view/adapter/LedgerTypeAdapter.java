package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemLedgerTypeBinding;
import com.bravivan.chacha.mvvm.model.bean.LedgerTypeBean;

import java.util.Objects;

/**
 * Ledger type list of the add-ledger screen, with at most one selected position (null: none).
 */
public final class LedgerTypeAdapter extends BaseRecyclerViewAdapter<ItemLedgerTypeBinding, LedgerTypeBean> {
    /**
     * Null means no type is selected.
     */
    private Integer selectedPosition;

    public LedgerTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBind(ItemLedgerTypeBinding binding, LedgerTypeBean bean, int position) {
        binding.getRoot().setText(bean.getName());
        // The null check must come first, because comparing the Integer with the int position
        // unboxes it.
        binding.getRoot().setSelected(selectedPosition != null && selectedPosition == position);
        this.onClick(binding.getRoot(), binding, bean, position);
    }

    public final Integer getSelectedPosition() {
        return selectedPosition;
    }

    // Refreshes both the previously and the newly selected item
    public final void setSelectedPosition(Integer position) {
        selectedPosition = select(this, selectedPosition, position);
    }

    /** The selection change of a ledger list (this one and LedgerCoverAdapter): refreshes both items, returns position. */
    static Integer select(RecyclerView.Adapter<?> adapter, Integer previous, Integer position) {
        // Equal values, including both null, refresh nothing. Otherwise the previous item is
        // refreshed before the new one, and a null on either side is skipped.
        if (!Objects.equals(previous, position)) {
            if (previous != null) {
                adapter.notifyItemChanged(previous);
            }
            if (position != null) {
                adapter.notifyItemChanged(position);
            }
        }
        // The caller stores the returned value, so it always becomes the new selection.
        return position;
    }

    @Override
    public final ItemLedgerTypeBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return ItemLedgerTypeBinding.inflate(layoutInflater, viewGroup, attachToRoot);
    }
}
