/*
 * Binds AccountBean rows for a dialog list. Each bind loads the icon through Coil, fills name,
 * description and balance, and passes the row root to the base class's onClick. Each bean's
 * position field is written twice: set numbers the whole list before handing it on, and onBind
 * writes it again for the row being bound, so a bean carries its own list index. The public
 * amountVisible flag is read on every bind, so changing it affects only rows bound afterwards.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.text.StringsKt;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.databinding.ItemDialogAccountBinding;
import com.bravivan.chacha.mvvm.model.bean.AccountBean;

import coil.ImageLoader;

import coil.Coil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/** 弹窗用的账户列表适配器 */
public final class AccountAdapter extends BaseRecyclerViewAdapter<ItemDialogAccountBinding, AccountBean> {

    /** 是否显示金额 */
    public boolean amountVisible = true;

    public AccountAdapter(Context context) {
        super(context);
    }


    @Override
    public final void onBind(ItemDialogAccountBinding itemDialogAccountBinding, AccountBean accountBean, int i) {
        ItemDialogAccountBinding binding = itemDialogAccountBinding;
        AccountBean data = accountBean;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        ImageView imageView = binding.iv;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv");
        String icon = data.getIcon();
        // The request is enqueued, so the icon arrives asynchronously into the row's ImageView
        // rather than being set before onBind returns.
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
        builder.data(icon);
        imageLoader.enqueue(builder.target(imageView).build());
        binding.tvTag.setText(data.getName());
        binding.tvDesc.setText(data.getDesc());
        // When amountVisible is false the balance shows the fixed mask "****" instead of the toRMB
        // value; the visibility rule below still applies either way.
        binding.tvMoney.setText(amountVisible ? DecimalUtils.INSTANCE.toRMB(
                data.getMoney()) : "****");
        // An id of 0 hides both description and balance; otherwise the description shows only when
        // StringsKt.isBlank does not hold for it.
        binding.tvDesc.setVisibility(data.getId() != 0 && !StringsKt.isBlank(
                data.getDesc()) ? View.VISIBLE : View.GONE);
        binding.tvMoney.setVisibility(data.getId() != 0 ? View.VISIBLE : View.GONE);
        // 记录位置
        data.setPosition(i);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The root view is passed, so a tap anywhere on the row reports this bean and its index.
        onClick(root, binding, data, i);
    }



    /**
     * Inflates the row layout, with attachToRoot passed through unchanged.
     */
    @Override
    public final ItemDialogAccountBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        LayoutInflater inflater = layoutInflater;
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemDialogAccountBinding inflate = ItemDialogAccountBinding.inflate(inflater, parent,
                attachToRoot);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, attachToRoot)");
        return inflate;
    }

    /**
     * Numbers every bean from 0 to size-1 before the base class stores the list, so positions are
     * valid even for rows not yet bound. An empty list skips the loop, and any element that is not
     * an AccountBean throws ClassCastException at the cast.
     */
    @Override
    public final void set(List data, Function1 animationEndListener) {
        Intrinsics.checkNotNullParameter(data, "data");
        // 记录位置
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ((AccountBean) data.get(i)).setPosition(i);
        }
        super.set(data, animationEndListener);
    }
}
