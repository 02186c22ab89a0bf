/*
 * Shows a dimmed reward notice built from an InviteFriendsRewarded read lazily from the "bean"
 * argument. It displays the title, the subtitle and an icon loaded with Coil. The tvKnow button
 * closes the dialog, and each click plays the click sound.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.melvitix.tools.base.BaseDialogFragment;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.BuryingPointUtils;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.DialogInviteFriendsRewardedBinding;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRewarded;

import coil.ImageLoader;

import kotlin.LazyKt;

import kotlin.Lazy;

import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class InviteFriendsRewardedDialog extends BaseDialogFragment<DialogInviteFriendsRewardedBinding> {
    public final InviteFriendsRewardedInflater inflater = InviteFriendsRewardedInflater.INSTANCE;
    /**
     * Resolved on the first getValue in init, after the arguments are set. It holds null when
     * there are no arguments or no "bean" entry.
     */
    public final Lazy beanLazy;

    final class BeanProvider extends Lambda<InviteFriendsRewarded> implements Function0<InviteFriendsRewarded> {
        BeanProvider() {
            super(0);
        }

        @Override
        public final InviteFriendsRewarded invoke() {
            Bundle arguments = InviteFriendsRewardedDialog.this.getArguments();
            return arguments == null ? null : (InviteFriendsRewarded) arguments.getParcelable("bean");
        }
    }

    public InviteFriendsRewardedDialog() {
        this.beanLazy = (Lazy) LazyKt.lazy(new BeanProvider());
    }

    @Override
    public Function1<LayoutInflater, DialogInviteFriendsRewardedBinding> getInflate() {
        return this.inflater;
    }

    @Override
    public void init() {
        setDimAmount(0.8f);
        InviteFriendsRewarded inviteFriendsRewarded = (InviteFriendsRewarded) this.beanLazy.getValue();
        // With no bean, the title, icon and subtitle keep whatever the layout shows, but the
        // page_show call below still runs.
        if (inviteFriendsRewarded != null) {
            getBinding().tvTitle.setText(inviteFriendsRewarded.getTitle());
            ImageView imageView = getBinding().iv;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv");
            String icon = inviteFriendsRewarded.getIcon();
            // The icon string is passed to Coil as request data and loaded asynchronously into iv.
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(icon);
            builder.target(imageView);
            imageLoader.enqueue(builder.build());
            getBinding().tvSubtitle.setText(inviteFriendsRewarded.getSubtitle());
        }
        // Calls BuryingPointUtils.invite_friends with "page_show" and "invite_reward_pop" on each
        // init, whether or not a bean was found.
        BuryingPointUtils.INSTANCE.invite_friends("page_show", "invite_reward_pop");
    }

    @Override
    public void setListeners() {
        getBinding().tvKnow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Integer id = view == null ? null : Integer.valueOf(view.getId());
        if (id != null && id.intValue() == R.id.tvKnow) {
            dismiss();
        }
        // Plays for any click that reaches here, including the one that just dismissed the dialog.
        SoundPoolUtils.INSTANCE.playClick(getRequireContext());
    }
}
