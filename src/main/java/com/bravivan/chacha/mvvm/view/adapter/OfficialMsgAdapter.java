/*
 * Binds an ItemOfficialMsgBinding row from a Data item. Coil loads the cover image URL into the
 * row's ImageView, and the title and date are copied into text views. The view passed to the base
 * class's onClick is the itemParent RoundLayout rather than the binding root.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemOfficialMsgBinding;
import com.bravivan.chacha.mvvm.model.bean.Data;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

import coil.ImageLoader;

import coil.request.ImageRequest;

import coil.Coil;

public final class OfficialMsgAdapter extends BaseRecyclerViewAdapter<ItemOfficialMsgBinding, Data> {

    public OfficialMsgAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemOfficialMsgBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToRoot) {
        ItemOfficialMsgBinding inflate = ItemOfficialMsgBinding.inflate(inflater, parent, attachToRoot);
        return inflate;
    }

    @Override
    public void onBind(@NonNull ItemOfficialMsgBinding binding, @NonNull Data data, int position) {
        ImageView imageView = binding.itemOfficialMsgIv;
        String msgCoverImg = data.getMsg_cover_img();
        ImageLoader imageEngine = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(msgCoverImg);
        builder.target(imageView);
        builder.placeholder(2131493158);
        // Placeholder and error use the same drawable, so a failed load looks the same as one
        // still in progress.
        builder.error(2131493158);
        // The builder is configured step by step and only built here, once target, placeholder and
        // error are all set.
        imageEngine.enqueue(builder.build());
        binding.itemOfficialMsgTitle.setText(data.getTitle());
        binding.itemOfficialMsgTime.setText(data.getDate());
        RoundLayout itemParent = binding.itemParent;
        onClick(itemParent, binding, data, position);
    }
}
