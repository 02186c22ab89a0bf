/*
 * Wraps the reward list item layout, whose root is itself a RoundLayout, and exposes two image
 * views, two text views and two RoundLayouts. inflate always ends in bind. bind checks five
 * children by id in order (iv, iv_status, rl_status, tv, tv_status) and throws with the first
 * missing id. One of the RoundLayout fields is not a child but the root.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ItemInviteFriendsRewardListBinding implements ViewBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivStatus;
    /**
     * rl is never looked up by id; bind fills it with the root view, so rl and getRoot() return
     * the same object.
     */
    @NonNull
    public final RoundLayout rl;
    @NonNull
    public final RoundLayout rlStatus;
    @NonNull
    private final RoundLayout rootView;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvStatus;

    private ItemInviteFriendsRewardListBinding(@NonNull RoundLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivStatus, @NonNull RoundLayout rl, @NonNull RoundLayout rlStatus, @NonNull TextView tv, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivStatus = ivStatus;
        this.rl = rl;
        this.rlStatus = rlStatus;
        this.tv = tv;
        this.tvStatus = tvStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RoundLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemInviteFriendsRewardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteFriendsRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView by hand means parent may be null only
        // while attachToParent is false.
        View root = inflater.inflate(R.layout.item_invite_friends_reward_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteFriendsRewardListBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the thrown message names the first
        // child not found. For example, if iv and iv_status exist but rl_status does not, it
        // reports rl_status.
        int id = R.id.iv;
        ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv);
        if (iv != null) {
            id = R.id.iv_status;
            ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_status);
            if (ivStatus != null) {
                // The root is cast only after iv and iv_status are found. A root that is not a
                // RoundLayout throws ClassCastException here, unless an earlier child was missing.
                RoundLayout roundLayout = (RoundLayout) rootView;
                id = R.id.rl_status;
                RoundLayout rlStatus = (RoundLayout) ViewBindings.findChildViewById(rootView, R.id.rl_status);
                if (rlStatus != null) {
                    id = R.id.tv;
                    TextView tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
                    if (tv != null) {
                        id = R.id.tv_status;
                        TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_status);
                        if (tvStatus != null) {
                            // roundLayout is passed twice: once as the private root and once as
                            // the public rl field.
                            return new ItemInviteFriendsRewardListBinding(roundLayout, iv, ivStatus, roundLayout, rlStatus, tv, tvStatus);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
