/*
 * Binds a list of Photo2 items to PhotoView rows inflated from ItemPhotoBinding: each bind asks
 * Coil to load the item's image into the row's PhotoView, then, if a listener is set, hands that
 * view and its position to it.
 */
package com.melvitix.tools.widget.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.databinding.ItemPhotoBinding;

import coil.ImageLoader;

import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;

public final class Photo2Adapter extends BaseRecyclerViewAdapter<ItemPhotoBinding, Photo2<Object>> {

    /**
     * Optional; while null, binding only loads images.
     */
    private OnGlideListener onGlideListener;
    public interface OnGlideListener {

        void onResourceReady(PhotoView view, int position);

    }

    @Override
    public void onBind(ItemPhotoBinding binding, Photo2<Object> data, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        PhotoView iv = binding.iv;
        Intrinsics.checkNotNullExpressionValue(iv, "binding.iv");
        Object image = data.getImage();

        // enqueue returns at once and loads asynchronously into the PhotoView, whatever model type
        // image holds.
        ImageLoader imageLoader = Coil.imageLoader(iv.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv.getContext());
        builder.data(image);
        builder.target(iv);
        imageLoader.enqueue(builder.build());

        // Runs right after enqueuing, so the image may not be displayed yet when onResourceReady
        // is called.
        if(onGlideListener != null){
            PhotoView iv1 = binding.iv;
            Intrinsics.checkNotNullExpressionValue(iv1, "binding.iv");
            onGlideListener.onResourceReady(iv1, position);
        }
    }

    @Override
    public ItemPhotoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is passed through as given; a RecyclerView row normally needs false.
        ItemPhotoBinding binding = ItemPhotoBinding.inflate(inflater, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, attachToRoot)");
        return binding;
    }

    public Photo2Adapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final OnGlideListener getOnGlideListener() {
        return onGlideListener;
    }

    /**
     * Rows already bound are not re-notified; only later binds see the new listener.
     */
    public final void setOnGlideListener(OnGlideListener onGlideListener) {
        this.onGlideListener = onGlideListener;
    }
}
