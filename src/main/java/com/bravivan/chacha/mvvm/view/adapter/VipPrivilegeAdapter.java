/*
 * Binds VIP privilege items: the icon from getIcon is loaded through Coil's ImageLoader into iv,
 * the title goes into tv, and the whole row is reported to the inherited onClick.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemVipPrivilegeBinding;
import com.bravivan.chacha.mvvm.model.bean.VipPrivilegeBean;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

/**
 * VIP特权适配器
 */
public final class VipPrivilegeAdapter extends BaseRecyclerViewAdapter<ItemVipPrivilegeBinding, VipPrivilegeBean.ListItemData> {
    public VipPrivilegeAdapter(final Context context) {
        super(context);
    }

    @Override
    public void onBind(final ItemVipPrivilegeBinding binding, final VipPrivilegeBean.ListItemData t, final int position) {
        ImageView iv = binding.iv;
        // The loader comes from the view's context, and the request targets iv directly, so Coil
        // sets the image when loading finishes, after onBind has returned.
        ImageLoader imageLoader = Coil.imageLoader(iv.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv.getContext());
        builder.data(t.getIcon());
        // No placeholder or error drawable is set on this request, unlike the visitor list's
        // avatar request.
        imageLoader.enqueue(builder.target(iv).build());
        binding.tv.setText(t.getTitle());
        onClick(binding.getRoot(), binding, t, position);
    }

    @Override
    public ItemVipPrivilegeBinding onCreateViewBinding(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        return ItemVipPrivilegeBinding.inflate(inflater, parent, attachToRoot);
    }


}
