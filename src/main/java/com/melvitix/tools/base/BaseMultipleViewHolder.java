/*
 * A plain RecyclerView.ViewHolder for the multi-layout adapter that adds nothing to the item view
 * it wraps.
 */
package com.melvitix.tools.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>多布局使用的RecyclerView.ViewHolder</p>
 */
public final class BaseMultipleViewHolder extends RecyclerView.ViewHolder {
    public BaseMultipleViewHolder(View view) {
        super(view);
    }
}
