/*
 * Lists selectable saving-plan covers, loading each cover string through Coil into a round image
 * whose border color marks the selected row. The selection lives in selectedPosition and is
 * changed through setSelectedPosition. That method refreshes only the previously and newly
 * selected rows, so onBind can recolor their borders. Each row root is passed to the base class's
 * onClick.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.databinding.ItemBankCoverBinding;
import com.bravivan.chacha.mvvm.model.bean.BankCoverBean;

import coil.ImageLoader;

import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

public final class BankPlanCoverAdapter extends BaseRecyclerViewAdapter<ItemBankCoverBinding, BankCoverBean> {

    /** 当前选中位置 */
    public Integer selectedPosition;

    public BankPlanCoverAdapter(Context context) {
        super(context);
    }


    /**
     * 设置选中位置
     * @param newPosition 新位置
     */
    public final void setSelectedPosition(Integer newPosition) {
        // Does nothing when the position is unchanged, so tapping the same cover again causes no
        // redraw. Example: going from 0 to 3 redraws rows 0 and 3, and going from null to 3
        // redraws only row 3.
        if (!Intrinsics.areEqual(selectedPosition, newPosition)) {
            // The previous Integer is held as a Number just long enough to read intValue.
            Number oldPosition = selectedPosition;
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
    public final ItemBankCoverBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBankCoverBinding inflate = ItemBankCoverBinding.inflate(inflater, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, attachToRoot)");
        return inflate;
    }



    @Override
    public final void onBind(ItemBankCoverBinding itemBankCoverBinding, BankCoverBean bankCoverBean, int position) {
        ItemBankCoverBinding binding = itemBankCoverBinding;
        BankCoverBean data = bankCoverBean;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        RoundImageView roundImageView = binding.iv;
        Intrinsics.checkNotNullExpressionValue(roundImageView, "binding.iv");
        String cover = data.getCover();
        ImageLoader imageLoader = Coil.imageLoader(roundImageView.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(roundImageView.getContext());
        builder.data(cover);
        builder.target(roundImageView);
        imageLoader.enqueue(builder.build());
        // Every bind sets the border explicitly: 2131034183 for the selected row and 2131034128
        // for all others. A reused view therefore never keeps an old highlight.
        binding.iv.setBorderColor(ContextCompat.getColor(
                getContext(),
                selectedPosition != null && selectedPosition.intValue() == position ?
                        2131034183
                        : 2131034128
        ));

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        onClick(root, binding, data, position);
    }
}
