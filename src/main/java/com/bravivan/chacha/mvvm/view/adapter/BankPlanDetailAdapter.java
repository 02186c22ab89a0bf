/*
 * Shows the installments of a saving plan, each with an amount and a date, and styles every row
 * from its status code. The labels show 0 as waiting to deposit (待存入), 1 as deposited (已存入) and 2
 * as waiting for a makeup clock-in (待补卡). The status chooses the title text and the colors of the
 * title, amount and date chip. Only status 1 also shows the mask and the status icon. Taps on the
 * rounded root go to the base class's onClick.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvitix.tools.base.BaseExtension;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.databinding.ItemBankPlanDetailBinding;
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

import kotlin.jvm.internal.Intrinsics;

/** 存钱进度 */
public final class BankPlanDetailAdapter extends BaseRecyclerViewAdapter<ItemBankPlanDetailBinding, BankPlanBean.PlanSubs> {

    public BankPlanDetailAdapter(Context context) {
        super(context);
    }


    @Override
    public final void onBind(ItemBankPlanDetailBinding itemBankPlanDetailBinding, BankPlanBean.PlanSubs planSubs, int position) {
        ItemBankPlanDetailBinding binding = itemBankPlanDetailBinding;
        BankPlanBean.PlanSubs data = planSubs;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");

        // Any status other than 0, 1 or 2 leaves the title text and all four colors untouched; the
        // amount, date, mask and icon below are still set.
        int status = data.getStatus();
        if (status != 0) {
            // Deposited: the date chip has background 2131034183 with white text, and the amount
            // uses that same color.
            if (status == 1) {
                binding.tvTitle.setText("已存入");
                binding.tvTitle.setTextColor(BaseExtension.INSTANCE.getColor(2131034133));
                binding.tvMoney.setTextColor(BaseExtension.INSTANCE.getColor(2131034183));
                binding.tvTime.setBackgroundColor(BaseExtension.INSTANCE.getColor(2131034183));
                binding.tvTime.setTextColor(BaseExtension.INSTANCE.getColor(com.bravivan.chacha.R.color.white));
            } else {
                // Waiting for a makeup: the chip text takes 2131034183, the color the deposited
                // branch uses for its chip background.
                if (status == 2) {
                    binding.tvTitle.setText("待补卡");
                    binding.tvTitle.setTextColor(BaseExtension.INSTANCE.getColor(2131034133));
                    binding.tvMoney.setTextColor(BaseExtension.INSTANCE.getColor(2131034120));
                    binding.tvTime.setBackgroundColor(BaseExtension.INSTANCE.getColor(2131034119));
                    binding.tvTime.setTextColor(BaseExtension.INSTANCE.getColor(2131034183));
                }
            }
        } else {
            // Waiting to deposit: the title and the chip text share 2131034143, on chip background
            // 2131034181.
            binding.tvTitle.setText("待存入");
            binding.tvTitle.setTextColor(BaseExtension.INSTANCE.getColor(2131034143));
            binding.tvMoney.setTextColor(BaseExtension.INSTANCE.getColor(2131034120));
            binding.tvTime.setBackgroundColor(BaseExtension.INSTANCE.getColor(2131034181));
            binding.tvTime.setTextColor(BaseExtension.INSTANCE.getColor(2131034143));
        }
        binding.tvMoney.setText(DecimalUtils.INSTANCE.toRMB(data.getMoney()));
        binding.tvTime.setText(data.getDate());
        // The mask and icon follow status 1 only and are hidden for every other value, unknown
        // ones included.
        binding.vMask.setVisibility(data.getStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.ivStatus.setVisibility(data.getStatus() == 1 ? View.VISIBLE : View.GONE);

        RoundLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        onClick(root, binding, data, position);
    }


    @Override
    public final ItemBankPlanDetailBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBankPlanDetailBinding inflate = ItemBankPlanDetailBinding.inflate(inflater, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, attachToRoot)");
        return inflate;
    }
}
