/*
 * Binds visitor rows from FollowBean: a VIP value above 0 sets a highlight background resource and
 * shows the ivVip badge, otherwise the background is transparent and the badge hidden. The avatar
 * is loaded by Coil into a RoundImageView, the name is set, and the whole row is reported to the
 * inherited onClick.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvitix.tools.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.databinding.ItemVisitFollowBinding;
import com.bravivan.chacha.mvvm.model.bean.FollowBean;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

/**
 * 访客列表适配器
 */
public final class VisitFollowAdapter extends BaseRecyclerViewAdapter<ItemVisitFollowBinding, FollowBean> {
    public VisitFollowAdapter(final Context context) {
        super(context);
    }

    @Override
    public void onBind(final ItemVisitFollowBinding binding, final FollowBean t, final int position) {
        // Both branches set a background, so a recycled row drops an earlier VIP highlight; the
        // badge below uses the same getVip() > 0 test, so both always agree.
        binding.getRoot().setBackgroundResource(t.getVip() > 0 ? 2131165499 : R.color.transparent);
        RoundImageView iv = binding.iv;
        ImageLoader imageLoader = Coil.imageLoader(iv.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv.getContext());
        builder.data(t.getAvatar());
        // 加载中和加载失败都显示默认头像
        builder.placeholder(2131492962);
        // The same drawable serves as placeholder and error image, so a row without a loadable
        // avatar keeps showing it.
        builder.error(2131492962);
        // Enqueued asynchronously; the image lands in iv after onBind returns.
        imageLoader.enqueue(builder.target(iv).build());
        binding.tvName.setText(t.getName());
        binding.ivVip.setVisibility(t.getVip() > 0 ? View.VISIBLE : View.GONE);
        onClick(binding.getRoot(), binding, t, position);
    }

    @Override
    public ItemVisitFollowBinding onCreateViewBinding(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        return ItemVisitFollowBinding.inflate(inflater, parent, attachToRoot);
    }
}
