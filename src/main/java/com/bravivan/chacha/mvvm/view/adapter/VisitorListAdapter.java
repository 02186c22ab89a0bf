/*
 * Binds rows of visitor records: name, title and date text, a VIP badge and gradient background
 * for VIP visitors, and an avatar loaded with Coil. A single revisitMode flag, true from
 * construction, chooses which of two labels the action button shows on every row. Both the action
 * button and the whole row are handed to the base adapter's onClick with the row's binding, data
 * and position.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.melvitix.tools.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.databinding.ItemVisitorMsgBinding;
import com.bravivan.chacha.mvvm.model.bean.VisitorData;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

import coil.ImageLoader;

import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

public final class VisitorListAdapter extends BaseRecyclerViewAdapter<ItemVisitorMsgBinding, VisitorData> {
    /**
     * Read at bind time for each row, so changing it affects only rows bound afterwards unless the
     * adapter is refreshed.
     */
    public boolean revisitMode;

    public VisitorListAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.revisitMode = true;
    }

    @Override
    public final void onBind(ItemVisitorMsgBinding binding, VisitorData data, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        // Non-VIP rows get a transparent color resource rather than keeping whatever background
        // they had, so a recycled view does not carry over the VIP gradient.
        binding.getRoot().setBackground(ContextCompat.getDrawable(getContext(), data.is_vip() ? com.melvitix.tools.R.drawable.shape_gradient_visitor_vip : R.color.transparent));
        binding.itemVisitorMsgTitle.setText(data.getUser_name());
        // The label is chosen from revisitMode alone and is the same for every row.
        binding.itemVisitorMsgEnter.setText(this.revisitMode ? "回访" : "串门");
        binding.itemVisitorMsgLike.setText(data.getTitle());
        binding.itemVisitorMsgTime.setText(data.getDate());
        binding.ivVip.setVisibility(data.is_vip() ? View.VISIBLE : View.GONE);

        RoundImageView roundImageView = binding.itemVisitorMsgIv;
        Intrinsics.checkNotNullExpressionValue(roundImageView, "binding.itemVisitorMsgIv");
        String userAvatar = data.getUser_avatar();
        ImageLoader imageLoader = Coil.imageLoader(roundImageView.getContext());
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(roundImageView.getContext());
        requestBuilder.data(userAvatar);
        // The same drawable resource serves as the placeholder while loading and as the error
        // image if the avatar cannot be loaded.
        imageLoader.enqueue(requestBuilder.placeholder(2131492962).error(2131492962).target(roundImageView).build());

        RoundTextView itemVisitorMsgEnter = binding.itemVisitorMsgEnter;
        Intrinsics.checkNotNullExpressionValue(itemVisitorMsgEnter, "binding.itemVisitorMsgEnter");
        // The action label and the root are registered separately. Each receives the same binding,
        // data and position.
        onClick(itemVisitorMsgEnter, binding, data, position);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        onClick(root, binding, data, position);
    }

    /**
     * Inflates ItemVisitorMsgBinding against the given parent, honoring the attachToRoot flag
     * passed in.
     */
    @Override
    public final ItemVisitorMsgBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemVisitorMsgBinding binding = ItemVisitorMsgBinding.inflate(inflater, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, attachToRoot)");
        return binding;
    }
}
