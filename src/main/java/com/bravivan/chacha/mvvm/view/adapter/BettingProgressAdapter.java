/*
 * Colors each clock-in day of a betting progress list by its status and shows the date with a
 * status label. Status 1 and status 2 both get white title and subtitle text on a colored row
 * background: 2131034183 for status 1 and 2131034197 for status 2. Every other value falls back to
 * a transparent background, darker text and the label ·待打卡·. Unlike the other adapters here,
 * onBind never calls onClick.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvitix.tools.R;
import com.melvitix.tools.base.BaseExtension;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemBettingProgressBinding;
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean;

import kotlin.jvm.internal.Intrinsics;

public final class BettingProgressAdapter extends BaseRecyclerViewAdapter<ItemBettingProgressBinding, BettingDetailBean.Progress.Content> {
    public BettingProgressAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBind(ItemBettingProgressBinding binding, final BettingDetailBean.Progress.Content data, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        // The background is chosen on every bind, with transparent for statuses other than 1 and
        // 2, so a reused row does not keep an earlier color.
        binding.getRoot().setBackgroundResource(data.getStatus() == 1 ?
                2131034183 :
                data.getStatus() == 2 ?
                        2131034197 :
                        R.color.transparent);
        binding.tvTitle.setTextColor(data.getStatus() == 1 || data.getStatus() == 2 ?
                BaseExtension.INSTANCE.getColor(com.bravivan.chacha.R.color.white)
                : BaseExtension.INSTANCE.getColor(2131034120));
        binding.tvSubtitle.setTextColor(data.getStatus() == 1 || data.getStatus() == 2 ?
                BaseExtension.INSTANCE.getColor(com.bravivan.chacha.R.color.white)
                : BaseExtension.INSTANCE.getColor(2131034133));
        binding.tvTitle.setText(data.getDate());
        // Maps status 1 to ·已打卡·, status 2 to ·漏打卡·, and anything else, 0 included, to ·待打卡·.
        binding.tvSubtitle.setText(
                data.getStatus() == 1 ?
                        "·已打卡·"
                        : data.getStatus() == 2 ?
                                "·漏打卡·"
                                : "·待打卡·");
    }


    @Override
    public final ItemBettingProgressBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBettingProgressBinding itemBettingProgressBinding = ItemBettingProgressBinding.inflate(
                inflater,
                parent,
                attachToRoot
        );
        Intrinsics.checkNotNullExpressionValue(itemBettingProgressBinding, "inflate(inflater, parent, attachToRoot)");
        return itemBettingProgressBinding;
    }
}
