/*
 * Binds FollowBean entries into follow-list rows and sets every view property from the bean on
 * each bind. VIP rows get a highlight background, a colored name and a visible badge. The follow
 * button's fill, border, text color and label come from the follow status, the follow-me status
 * and the adapter's followBack flag. The whole row and the follow button are both passed to the
 * base class's onClick with the same binding, bean and position.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.R;
import com.melvitix.tools.base.BaseExtension;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.utils.SizeUtils;
import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.databinding.ItemFollowBinding;
import com.bravivan.chacha.mvvm.model.bean.FollowBean;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

import coil.ImageLoader;

import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;


public final class FollowAdapter extends BaseRecyclerViewAdapter<ItemFollowBinding, FollowBean> {

    /**
     * Chooses the label for people not yet followed: 0 gives "关注" (follow) and any other value
     * gives "回粉" (follow back); it is read on every bind, so a change shows only in rows bound
     * afterwards.
     */
    public int followBack;

    public FollowAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemFollowBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z9) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemFollowBinding bind = ItemFollowBinding.inflate(layoutInflater, viewGroup, z9);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater, parent, attachToRoot)");
        return bind;
    }

    @Override
    public void onBind(ItemFollowBinding itemFollowBinding, FollowBean followBean, int i10) {
        Intrinsics.checkNotNullParameter(itemFollowBinding, "binding");
        Intrinsics.checkNotNullParameter(followBean, "data");
        View view = itemFollowBinding.getRoot();
        int vip = followBean.getVip();
        // This value is kept as the border color resource for an unfollowed entry, so that case
        // gets a transparent border while a followed entry gets the same color as its text.
        int i11 = R.color.transparent;
        // Any vip value above 0 counts as VIP; a vip of 0 or a negative value sets the background
        // to transparent.
        view.setBackgroundResource(vip > 0 ? 2131165499 : R.color.transparent);
        RoundImageView roundImageView = itemFollowBinding.iv;
        Intrinsics.checkNotNullExpressionValue(roundImageView, "binding.iv");
        String avatar = followBean.getAvatar();
        ImageLoader imageLoader = (ImageLoader) Coil.imageLoader(roundImageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(roundImageView.getContext());
        builder.data(avatar);
        // The same drawable serves as both placeholder and error image, so an avatar that failed
        // to load looks the same as one that is still loading.
        imageLoader.enqueue(builder.placeholder(2131492962).error(2131492962).target(roundImageView).build());
        itemFollowBinding.tvName.setText(followBean.getName());
        TextView textView = itemFollowBinding.tvName;
        textView.setTextColor(followBean.getVip() > 0 ? BaseExtension.INSTANCE.getColor(2131034150) : BaseExtension.INSTANCE.getColor(2131034120));
        itemFollowBinding.ivVip.setVisibility(followBean.getVip() > 0 ? View.VISIBLE : View.GONE);
        itemFollowBinding.tvFansCount.setText(Intrinsics.stringPlus("粉丝：", followBean.getFansCount()));
        itemFollowBinding.tvFollow.setBackgroundResource(followBean.getFollowStatus() == 0 ? 2131034183 : R.color.transparent);
        RoundTextView roundTextView = itemFollowBinding.tvFollow;
        roundTextView.setBorderColor(ContextCompat.getColor(getContext(), followBean.getFollowStatus() != 0 ? 2131034165 : i11));
        itemFollowBinding.tvFollow.setBorderWidth(SizeUtils.INSTANCE.getPx(1.0F));
        itemFollowBinding.tvFollow.setTextColor(ContextCompat.getColor(getContext(), followBean.getFollowStatus() == 0 ? 2131034216 : 2131034165));
        // Tracing the nested choice: followStatus 0 with followBack 1 gives "回粉"; followStatus 1
        // with followMeStatus 0 gives "已关注" (following), and followStatus 1 with any other
        // followMeStatus gives "相互关注" (mutual).
        itemFollowBinding.tvFollow.setText(followBean.getFollowStatus() == 0 ? followBack == 0 ? "关注" : "回粉" : followBean.getFollowMeStatus() == 0 ? "已关注" : "相互关注");
        ConstraintLayout constraintLayout = itemFollowBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        onClick(constraintLayout, itemFollowBinding, followBean, i10);
        RoundTextView roundTextView3 = itemFollowBinding.tvFollow;
        Intrinsics.checkNotNullExpressionValue(roundTextView3, "binding.tvFollow");
        onClick(roundTextView3, itemFollowBinding, followBean, i10);
    }
}
