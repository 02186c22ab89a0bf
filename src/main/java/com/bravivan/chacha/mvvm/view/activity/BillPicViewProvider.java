/*
 * Gives PhotoOpenView the image view for adapter position i in the statistic detail activity's
 * RecyclerView, so the photo viewer can find the on-screen picture. It looks the row up through
 * the layout manager and wraps it as an ItemBillPicBinding to reach its RoundImageView.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.photo.PhotoOpenView;
import com.bravivan.chacha.databinding.ActivityStatisticDetailBinding;
import com.bravivan.chacha.databinding.ItemBillPicBinding;

public final class BillPicViewProvider implements PhotoOpenView.GetViewListener {
    public final StatisticDetailActivity activity;

    public BillPicViewProvider(StatisticDetailActivity statisticDetailActivity) {
        this.activity = statisticDetailActivity;
    }

    @Override // com.melvitix.tools.widget.photo.PhotoOpenView.GetViewListener
    public View getView(int i) {
        View view;
        // The layout manager is read on each call, so the current one is always used.
        RecyclerView.LayoutManager layoutManager = ((ActivityStatisticDetailBinding) this.activity.getBinding()).rv.getLayoutManager();
        ItemBillPicBinding itemBillPicBinding = null;
        if (layoutManager == null) {
            view = null;
        } else {
            // findViewByPosition returns null for a position that is not laid out, such as a
            // scrolled-off row, and that null flows through to the result.
            view = layoutManager.findViewByPosition(i);
        }
        if (view != null) {
            itemBillPicBinding = ItemBillPicBinding.bind(view);
        }
        if (itemBillPicBinding != null) {
            RoundImageView roundImageView = itemBillPicBinding.iv;
            return roundImageView;
        }
        // A missing layout manager or an off-screen row both end here with null.
        return null;
    }
}
