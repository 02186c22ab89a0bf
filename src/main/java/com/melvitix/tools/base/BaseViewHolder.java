package com.melvitix.tools.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * <p>RecyclerView.ViewHolder</p>
 * <p>持有{@link #viewBinding}的ViewHolder</p>
 */
public final class BaseViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {

    /**
     * 关联的ViewBinding
     */
    private final B viewBinding;

    /**
     * 获取 {@link androidx.viewbinding.ViewBinding}
     */
    public final B getViewBinding() {
        return this.viewBinding;
    }

    /**
     * 构造{@link BaseViewHolder}
     *
     * @param viewBinding 需要设置 {@link androidx.viewbinding.ViewBinding}
     */
    public BaseViewHolder(B viewBinding) {
        // The item view is always the binding's root.
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
