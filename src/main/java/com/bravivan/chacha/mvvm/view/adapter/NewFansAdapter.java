/*
 * Binds an ItemFollowBinding follower row from a NewFansBean: the name, an avatar loaded through
 * Coil, a VIP badge and row background, and a follow line with the date. The follow button's
 * background, border, text colour and label switch on whether the follow is mutual. Both the
 * follow button and the row root are handed to the base class's onClick with the same binding,
 * item and position.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.melvitix.tools.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.utils.SizeUtils;
import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.databinding.ItemFollowBinding;
import com.bravivan.chacha.mvvm.model.bean.NewFansBean;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

import coil.ImageLoader;

import coil.request.ImageRequest;

import coil.Coil;

public final class NewFansAdapter extends BaseRecyclerViewAdapter<ItemFollowBinding, NewFansBean> {

    public NewFansAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemFollowBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToRoot) {
        ItemFollowBinding inflate = ItemFollowBinding.inflate(inflater, parent, attachToRoot);
        return inflate;
    }

    @Override
    public void onBind(@NonNull ItemFollowBinding binding, @NonNull NewFansBean data, int position) {
        binding.tvName.setText(data.getName());
        RoundImageView iv = binding.iv;
        String userAvatar = data.getUser_avatar();
        ImageLoader imageEngine = Coil.imageLoader(iv.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv.getContext());
        builder.data(userAvatar);
        // One drawable serves both as the placeholder while loading and as the image shown when
        // the request fails.
        imageEngine.enqueue(builder.placeholder(2131492962).error(2131492962).target(iv).build());
        binding.ivVip.setVisibility(data.is_vip() ? View.VISIBLE : View.GONE);
        TextView textView = binding.tvFansCount;
        String format = String.format("关注了你 %s", data.getDate());
        textView.setText(format);
        binding.tvFollow.setBackgroundResource(data.is_mutual_follow() ? R.color.transparent : 2131034183);
        // getContext() here is the adapter's context from the base class, whereas the avatar
        // request used the ImageView's own context.
        binding.getRoot().setBackground(ContextCompat.getDrawable(getContext(), data.is_vip() ? 2131165498 : R.color.transparent));
        binding.tvFollow.setBorderColor(ContextCompat.getColor(getContext(), data.is_mutual_follow() ? 2131034165 : R.color.transparent));
        // The border width is set on every bind; for non-mutual rows the transparent border colour
        // set above keeps the border invisible.
        binding.tvFollow.setBorderWidth(SizeUtils.INSTANCE.getPx(1.0f));
        binding.tvFollow.setTextColor(ContextCompat.getColor(getContext(), data.is_mutual_follow() ? 2131034165 : 2131034216));
        binding.tvFollow.setText(data.is_mutual_follow() ? "互相关注" : "回粉");
        RoundTextView tvFollow = binding.tvFollow;
        // The button is passed before the root, and both calls carry an identical binding, data
        // and position.
        onClick(tvFollow, binding, data, position);
        ConstraintLayout root = binding.getRoot();
        onClick(root, binding, data, position);
    }
}
