/*
 * Lists past bill imports, each showing a name, a time and an item count, with a delete control on
 * every row.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemBillImportHistoryBinding;
import com.bravivan.chacha.mvvm.model.bean.BillImportHistoryBean;

import kotlin.jvm.internal.Intrinsics;

/** 导入账单历史 */
public final class BillImportHistoryAdapter extends BaseRecyclerViewAdapter<ItemBillImportHistoryBinding, BillImportHistoryBean> {



    public BillImportHistoryAdapter(Context context) {
        super(context);
    }


    @Override
    public final void onBind(final ItemBillImportHistoryBinding binding, final BillImportHistoryBean billImportHistoryBean, final int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(billImportHistoryBean, "data");
        binding.tvTitle.setText(billImportHistoryBean.getName());
        // Joins the time and the count with six spaces and adds the suffix 笔. Example: a count of
        // 12 gives "<time>      12笔".
        binding.tvSubtitle.setText(billImportHistoryBean.getTime() + "      " + billImportHistoryBean.getCount() + "笔");
        TextView textView = binding.tvDelete;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDelete");
        // Only the delete label is given to onClick, not the row root, so the base class's click
        // callback fires for the delete control alone, carrying this bean and its index.
        onClick(textView, binding, billImportHistoryBean, position);
    }


    @Override
    public final ItemBillImportHistoryBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBillImportHistoryBinding inflate = ItemBillImportHistoryBinding.inflate(inflater, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, attachToRoot)");
        return inflate;
    }
}
