/*
 * Binds system messages, showing title, date and subtitle; the itemSystemMsgCl area is shown and
 * reported to the inherited onClick only for messages whose is_jump is true.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemSystemMsgBinding;
import com.bravivan.chacha.mvvm.model.bean.SystemMsgBean;

/**
 * 系统消息适配器
 */
public final class SystemMsgAdapter extends BaseRecyclerViewAdapter<ItemSystemMsgBinding, SystemMsgBean> {
    public SystemMsgAdapter(final Context context) {
        super(context);
    }

    @Override
    public void onBind(final ItemSystemMsgBinding binding, final SystemMsgBean t, final int position) {
        binding.itemSystemMsgTitle.setText(t.getTitle());
        binding.itemSystemMsgTime.setText(t.getDate());
        binding.itemSystemMsgDesc.setText(t.getSubtitle());
        // Visibility and click registration follow the same is_jump test; a message that cannot
        // jump hides the area and registers no click for it.
        binding.itemSystemMsgCl.setVisibility(t.is_jump() ? View.VISIBLE : View.GONE);
        if (t.is_jump()) {
            onClick(binding.itemSystemMsgCl, binding, t, position);
        }
    }

    @Override
    public ItemSystemMsgBinding onCreateViewBinding(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        return ItemSystemMsgBinding.inflate(inflater, parent, attachToRoot);
    }


}
