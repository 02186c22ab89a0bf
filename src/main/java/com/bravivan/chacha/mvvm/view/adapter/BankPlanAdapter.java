/*
 * Renders saving plan cards with a Coil-loaded cover, name, target amount, a mode tag, a capped
 * progress bar with percentage text, and a status label. The completion ratio is computed once in
 * onBind and feeds both the PercentageView and the percentage text. Status and isClocked together
 * decide the label, and an expired status takes precedence over a pending clock-in. A status of 2
 * shows the completed mark. Taps on the card root go to the base class's onClick.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.base.BaseExtension;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.databinding.ItemBankPlanBinding;
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean;
import com.bravivan.chacha.mvvm.view.widget.PercentageView;

import coil.ImageLoader;

import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

public final class BankPlanAdapter extends BaseRecyclerViewAdapter<ItemBankPlanBinding, BankPlanBean> {

    public BankPlanAdapter(Context context) {
        super(context);
    }


    @Override
    public final void onBind(ItemBankPlanBinding itemBankPlanBinding, BankPlanBean bankPlanBean, int position) {
        ItemBankPlanBinding binding = itemBankPlanBinding;
        BankPlanBean data = bankPlanBean;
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

        binding.tvName.setText(data.getName());
        binding.tvMoney.setText(DecimalUtils.INSTANCE.toRMB(data.getTargetMoney()));
        BankPlanBean.Mode mode = data.getMode();
        // The tag is set only when a mode exists. Its color string must be in a form
        // Color.parseColor accepts, such as "#FF8800", or IllegalArgumentException is thrown.
        if (mode != null) {
            binding.tvType.setBackgroundColor(Color.parseColor(mode.getColor()));
            binding.tvType.setText(mode.getName());
        }
        // Both amounts are parsed from strings, so non-numeric text throws NumberFormatException.
        // The ratio is capped at 1. Example: 300 of 1000 gives 0.3, and 1500 of 1000 gives 1.5,
        // which is capped to 1.
        float min = Math.min(
                Float.parseFloat(data.getCompletedMoney()) / Float.parseFloat(data.getTargetMoney()),
                1f);
        PercentageView percentageView = binding.pv;
        // An isFiled value of 1 uses 2131034157, the color of the expired label. Any other value
        // uses 2131034183, the color of the pending label.
        int progressColor = data.isFiled() == 1 ?
                BaseExtension.INSTANCE.getColor(2131034157) :
                BaseExtension.INSTANCE.getColor(2131034183);
        BaseExtension baseExtension = BaseExtension.INSTANCE;
        // Passes the capped ratio, the color chosen above, and lightgray.
        percentageView.update(
                min,
                progressColor,
                baseExtension.getColor(com.bravivan.chacha.R.color.lightgray)
        );
        binding.tvCompletedMoney.setText(Intrinsics.stringPlus(
                "已存入 ",
                DecimalUtils.INSTANCE.toRMB(data.getCompletedMoney()))
        );
        // The cast truncates rather than rounds, so 0.456 shows "45%" and a capped ratio shows
        // "100%".
        binding.tvPercentage.setText((int) (min * 100) + "%");
        // The label shows for status 1 or for isClocked 0. The branches below check status 1
        // first, so a plan that is both expired and not clocked in shows 已过期.
        binding.tvStatus.setVisibility(data.getStatus() == 1 || data.isClocked() == 0 ?
                View.VISIBLE
                : View.GONE
        );
        if (data.getStatus() == 1) {
            binding.tvStatus.setBackgroundColor(baseExtension.getColor(2131034157));
            binding.tvStatus.setText("已过期");
        } else if (data.isClocked() == 0) {
            binding.tvStatus.setBackgroundColor(baseExtension.getColor(2131034183));
            binding.tvStatus.setText("待打卡");
        }
        // The completed mark depends only on status 2 and is separate from the label above, which
        // status 2 does not show by itself.
        binding.ivCompleted.setVisibility(data.getStatus() == 2 ? View.VISIBLE : View.GONE);

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        onClick(root, binding, data, position);
    }



    @Override
    public final ItemBankPlanBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBankPlanBinding inflate = ItemBankPlanBinding.inflate(inflater, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, attachToRoot)");
        return inflate;
    }
}
