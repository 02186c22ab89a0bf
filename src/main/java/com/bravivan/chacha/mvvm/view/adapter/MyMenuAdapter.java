/*
 * Binds each ItemMyMenuBinding row from a MyMenuBean. The icon URL is queued on Coil's shared
 * image loader into the row's ImageView, and the title goes into the text view. The whole row root
 * is then passed to the base class's onClick with the binding, item and position.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemMyMenuBinding;
import com.bravivan.chacha.mvvm.model.bean.MyMenuBean;

import coil.ImageLoader;


import coil.request.ImageRequest;

import coil.Coil;

public final class MyMenuAdapter extends BaseRecyclerViewAdapter<ItemMyMenuBinding, MyMenuBean> {

    public MyMenuAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemMyMenuBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToRoot) {
        ItemMyMenuBinding inflate = ItemMyMenuBinding.inflate(inflater, parent, attachToRoot);
        return inflate;
    }

    @Override
    public void onBind(@NonNull ItemMyMenuBinding binding, @NonNull MyMenuBean data, int position) {
        ImageView iv = binding.iv;
        String icon = data.getIcon();
        ImageLoader imageEngine = Coil.imageLoader(iv.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv.getContext());
        builder.data(icon);
        // The request is only queued, so the title below is set before the icon finishes loading.
        imageEngine.enqueue(builder.target(iv).build());
        binding.tv.setText(data.getTitle());
        ConstraintLayout root = binding.getRoot();
        onClick(root, binding, data, position);
    }
}
