/*
 * Shows invite records as rows of avatar, name and time, taken directly from each
 * InviteFriendsRecord. Unlike the other adapters here, onBind passes no view to onClick.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.databinding.ItemInviteFriendsRecordBinding;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRecord;

import coil.ImageLoader;

import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;


public final class InviteFriendsRecordAdapter extends BaseRecyclerViewAdapter {

    public InviteFriendsRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z9) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemInviteFriendsRecordBinding bind = ItemInviteFriendsRecordBinding.inflate(layoutInflater, viewGroup, z9);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater, parent, attachToRoot)");
        return bind;
    }

    /**
     * Both the binding and the data must be non-null, or the Kotlin checks throw. The avatar goes
     * through Coil asynchronously, while the name and time are set directly as given, with no
     * formatting.
     */
    @Override
    public void onBind(ViewBinding viewBinding, Object obj, int i10) {
        ItemInviteFriendsRecordBinding itemInviteFriendsRecordBinding = (ItemInviteFriendsRecordBinding) viewBinding;
        InviteFriendsRecord inviteFriendsRecord = (InviteFriendsRecord) obj;
        Intrinsics.checkNotNullParameter(itemInviteFriendsRecordBinding, "binding");
        Intrinsics.checkNotNullParameter(inviteFriendsRecord, "data");
        RoundImageView roundImageView = itemInviteFriendsRecordBinding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(roundImageView, "binding.ivAvatar");
        String avatar = inviteFriendsRecord.getAvatar();
        ImageLoader imageLoader = (ImageLoader) Coil.imageLoader(roundImageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(roundImageView.getContext());
        builder.data(avatar);
        // One drawable is used for both placeholder and error, so the avatar slot shows it while
        // the image loads and after a failed load.
        imageLoader.enqueue(builder.placeholder(2131492961).error(2131492961).target(roundImageView).build());
        itemInviteFriendsRecordBinding.tvName.setText(inviteFriendsRecord.getName());
        itemInviteFriendsRecordBinding.tvTime.setText(inviteFriendsRecord.getTime());
    }
}
