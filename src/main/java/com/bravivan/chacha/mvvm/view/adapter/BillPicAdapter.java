/*
 * Shows bill pictures from path or URL strings, loading each one through Coil. The result goes to
 * a BillPicTarget built from this adapter, the row index and the binding, so that target can reach
 * the adapter and its public imageCache map. What happens to the loaded image is decided in
 * BillPicTarget. The round image view also serves as the row's click target.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.betting.detail.BillPicTarget;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.databinding.ItemBillPicBinding;

import coil.ImageLoader;

import coil.Coil;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class BillPicAdapter extends BaseRecyclerViewAdapter<ItemBillPicBinding, String> {

    public final LinkedHashMap imageCache = new LinkedHashMap<>();

    public BillPicAdapter(Context context) {
        super(context);
    }


    @Override
    public final ItemBillPicBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBillPicBinding itemBillPicBinding = ItemBillPicBinding.inflate(
                inflater,
                parent,
                attachToRoot
                );
        Intrinsics.checkNotNullExpressionValue(
                itemBillPicBinding,
                "inflate(inflater, parent, attachToRoot)"
                );
        return itemBillPicBinding;
    }



    @Override
    public final void onBind(
            final ItemBillPicBinding itemBillPicBinding,
            final String path,
            final int position
    ) {
        ItemBillPicBinding binding = itemBillPicBinding;
        String data = path;

        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");

        RoundImageView roundImageView = binding.iv;
        Intrinsics.checkNotNullExpressionValue(roundImageView, "binding.iv");
        ImageLoader imageLoader = Coil.imageLoader(roundImageView.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(roundImageView.getContext());
        builder.data(data);
        builder.target(roundImageView);
        // Hardware bitmaps are turned off, so the decoded bitmap stays in ordinary memory, where
        // its pixels can be read or drawn on a software canvas.
        builder.allowHardware(false);
        // This second target call replaces the ImageView target set above, so the request delivers
        // its result to BillPicTarget.
        builder.target(new BillPicTarget(this, position, binding));
        imageLoader.enqueue(builder.build());

        RoundImageView clickView = binding.iv;
        Intrinsics.checkNotNullExpressionValue(clickView, "binding.iv");
        // The image view, not the root, carries the click, which reports the path string and its
        // index.
        onClick(clickView, binding, data, position);
    }
}
