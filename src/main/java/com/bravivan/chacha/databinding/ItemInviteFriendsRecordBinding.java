/*
 * Wraps the invite record item layout and exposes an avatar image view and two text views, for a
 * name and a time. inflate produces the root view and hands it to bind. bind checks the avatar,
 * then the name, then the time, and builds the binding only when all three exist. If any is
 * missing it throws, naming the first missing id, and the root must be a ConstraintLayout.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.R;

public final class ItemInviteFriendsRecordBinding implements ViewBinding {
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    private ItemInviteFriendsRecordBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemInviteFriendsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteFriendsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for the root
        // without adding it. addView below then attaches it only on request, so attachToParent
        // true with a null parent fails there.
        View root = inflater.inflate(R.layout.item_invite_friends_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteFriendsRecordBinding bind(@NonNull View rootView) {
        // Each successful lookup moves id on to the next child. The exception therefore names the
        // exact view that was absent: with the avatar and name found and no time view, it reports
        // tv_time.
        int id = R.id.iv_avatar;
        RoundImageView ivAvatar = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
        if (ivAvatar != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName != null) {
                id = R.id.tv_time;
                TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                if (tvTime != null) {
                    // The cast happens only after all children are found, so a root of another
                    // type throws ClassCastException rather than the missing-view exception.
                    return new ItemInviteFriendsRecordBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvTime);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
