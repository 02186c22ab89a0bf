/*
 * Wraps the banner reward item layout and exposes its image view and text view as fields. Both
 * inflate overloads end in bind, which looks up each required child by id in a fixed order. A
 * binding is built only when every child is present; otherwise bind throws, naming the first
 * missing id. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

public final class ItemInviteFriendsBannerRewardBinding implements ViewBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tv;

    private ItemInviteFriendsBannerRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemInviteFriendsBannerRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteFriendsBannerRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false even when a parent is given, so the parent only
        // supplies layout params. Attaching is done by hand below, which means a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_invite_friends_banner_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteFriendsBannerRewardBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that on failure it holds the id whose lookup returned
        // null. For example, if iv is found but tv is missing, the message names tv.
        int id = R.id.iv;
        ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv);
        if (iv != null) {
            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
            if (tv != null) {
                return new ItemInviteFriendsBannerRewardBinding((ConstraintLayout) rootView, iv, tv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
