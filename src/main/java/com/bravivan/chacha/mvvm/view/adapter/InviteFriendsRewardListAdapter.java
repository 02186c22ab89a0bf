/*
 * Draws invite-reward tiles whose look depends on two bean values, status and level. Six colors
 * are built once per adapter as lazies over small provider functions that hold the adapter's
 * context, and each is resolved only when a bind first needs it. Status 2 selects the done colors
 * and background. Otherwise, level 1 switches the tile background and the status text color.
 * Status 0 swaps the status text for an icon.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemInviteFriendsRewardListBinding;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRewardList;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

import coil.ImageLoader;

import kotlin.LazyKt;

import kotlin.Lazy;

import coil.Coil;

import kotlin.jvm.internal.Intrinsics;


import coil.request.ImageRequest;

public final class InviteFriendsRewardListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Each lazy calls its provider's invoke once on the first getValue and then keeps the int, so
     * each resource lookup happens only when a bind first needs that color.
     */
    public final Lazy rlStatusDoneColor;
    public final Lazy doneColor;
    public final Lazy undoneColor;
    public final Lazy rlStatusUndoneColor;
    public final Lazy pendingColor;
    public final Lazy levelOneColor;

    public InviteFriendsRewardListAdapter(Context context) {
        super(context);
        rlStatusDoneColor = (Lazy) LazyKt.lazy(new DoneBackgroundColorProvider(context));
        doneColor = (Lazy) LazyKt.lazy(new DoneTextColorProvider(context));
        undoneColor = (Lazy) LazyKt.lazy(new UndoneTextColorProvider(context));
        rlStatusUndoneColor = (Lazy) LazyKt.lazy(new UndoneBackgroundColorProvider(context));
        pendingColor = (Lazy) LazyKt.lazy(new PendingStatusColorProvider(context));
        levelOneColor = (Lazy) LazyKt.lazy(new LevelOneStatusColorProvider(context));
    }

    @Override
    public final ViewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z9) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemInviteFriendsRewardListBinding bind = ItemInviteFriendsRewardListBinding.inflate(layoutInflater, viewGroup, z9);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater, parent, attachToRoot)");
        return bind;
    }

    @Override
    public final void onBind(ViewBinding viewBinding, Object obj, int i10) {
        ItemInviteFriendsRewardListBinding itemInviteFriendsRewardListBinding = (ItemInviteFriendsRewardListBinding) viewBinding;
        InviteFriendsRewardList inviteFriendsRewardList = (InviteFriendsRewardList) obj;
        Intrinsics.checkNotNullParameter(itemInviteFriendsRewardListBinding, "binding");
        Intrinsics.checkNotNullParameter(inviteFriendsRewardList, "data");
        // Status 2 takes priority over level, so a done level-1 reward still gets the done
        // background; otherwise level 1 gets its own background and every other level shares the
        // third one.
        int i11 = inviteFriendsRewardList.getStatus() == 2 ? 2131493039 : inviteFriendsRewardList.getLevel() == 1 ? 2131493041 : 2131493040;
        itemInviteFriendsRewardListBinding.rl.setBackgroundResource(i11);
        ImageView imageView = itemInviteFriendsRewardListBinding.iv;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv");
        String icon = inviteFriendsRewardList.getIcon();
        ImageLoader imageLoader = (ImageLoader) Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(icon);
        imageLoader.enqueue(builder.target(imageView).build());
        // The title color and the status strip background both depend only on whether status is 2,
        // using the done or undone pair.
        itemInviteFriendsRewardListBinding.tv.setTextColor(inviteFriendsRewardList.getStatus() == 2 ? ((Number) this.doneColor.getValue()).intValue() : ((Number) this.undoneColor.getValue()).intValue());
        itemInviteFriendsRewardListBinding.tv.setText(inviteFriendsRewardList.getTitle());
        itemInviteFriendsRewardListBinding.rlStatus.setBackgroundColor(inviteFriendsRewardList.getStatus() == 2 ? ((Number) this.rlStatusDoneColor.getValue()).intValue() : ((Number) this.rlStatusUndoneColor.getValue()).intValue());
        // ivStatus and tvStatus always have opposite visibility: status 0 shows only the icon, and
        // any other status shows only the text.
        itemInviteFriendsRewardListBinding.ivStatus.setVisibility(inviteFriendsRewardList.getStatus() == 0 ? View.VISIBLE : View.GONE);
        itemInviteFriendsRewardListBinding.tvStatus.setVisibility(inviteFriendsRewardList.getStatus() != 0 ? View.VISIBLE : View.GONE);
        // For example, status 1 with level 1 gives the level-one color and "待领取" (to claim);
        // status 1 with level 2 gives the pending color; status 2 gives the done color and "已领取"
        // (claimed).
        int intValue = inviteFriendsRewardList.getStatus() == 2 ? ((Number) this.doneColor.getValue()).intValue() : inviteFriendsRewardList.getLevel() == 1 ? ((Number) this.levelOneColor.getValue()).intValue() : ((Number) this.pendingColor.getValue()).intValue();
        itemInviteFriendsRewardListBinding.tvStatus.setTextColor(intValue);
        // Only status 1 reads "待领取"; every other status gets "已领取", though for status 0 the text
        // is hidden.
        itemInviteFriendsRewardListBinding.tvStatus.setText(inviteFriendsRewardList.getStatus() == 1 ? "待领取" : "已领取");
        RoundLayout roundLayout = itemInviteFriendsRewardListBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(roundLayout, "binding.root");
        onClick(roundLayout, itemInviteFriendsRewardListBinding, inviteFriendsRewardList, i10);
    }
}
