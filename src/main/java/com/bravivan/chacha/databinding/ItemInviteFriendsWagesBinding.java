/*
 * Wraps the wages item layout and exposes eight children: a guideline, an avatar, an info icon,
 * two RoundTextViews, and text views for money, name and time. inflate produces the view and
 * always ends in bind. bind checks each child in a nested chain and constructs the binding only at
 * the innermost level, once all eight are non-null. Any gap throws with the first missing id, and
 * the root is cast to ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemInviteFriendsWagesBinding implements ViewBinding {
    /**
     * Guideline is a ConstraintLayout positioning helper, yet bind requires it by id like any
     * other child. A layout without it fails to bind.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RoundTextView tvIsOverdue;
    @NonNull
    public final RoundTextView tvIsPay;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    private ItemInviteFriendsWagesBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull RoundImageView ivAvatar, @NonNull ImageView ivInfo, @NonNull RoundTextView tvIsOverdue, @NonNull RoundTextView tvIsPay, @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivAvatar = ivAvatar;
        this.ivInfo = ivInfo;
        this.tvIsOverdue = tvIsOverdue;
        this.tvIsPay = tvIsPay;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemInviteFriendsWagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteFriendsWagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added by hand, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_invite_friends_wages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteFriendsWagesBinding bind(@NonNull View rootView) {
        // The checks run in the order guideline, iv_avatar, iv_info, tv_is_overdue, tv_is_pay,
        // tv_money, tv_name, tv_time. id is reassigned before each one. If everything up to
        // tv_money is found and tv_name is missing, the loop of checks stops there and the message
        // names tv_name; later views are not looked up.
        int id = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
        if (guideline != null) {
            id = R.id.iv_avatar;
            RoundImageView ivAvatar = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
            if (ivAvatar != null) {
                id = R.id.iv_info;
                ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_info);
                if (ivInfo != null) {
                id = R.id.tv_is_overdue;
                // Both status views are looked up as RoundTextView. A child of another type under
                // these ids throws ClassCastException instead of reaching the null check.
                RoundTextView tvIsOverdue = (RoundTextView) ViewBindings.findChildViewById(rootView, R.id.tv_is_overdue);
                if (tvIsOverdue != null) {
                    id = R.id.tv_is_pay;
                    RoundTextView tvIsPay = (RoundTextView) ViewBindings.findChildViewById(rootView, R.id.tv_is_pay);
                    if (tvIsPay != null) {
                        id = R.id.tv_money;
                        TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money);
                        if (tvMoney != null) {
                            id = R.id.tv_name;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                            if (tvName != null) {
                                id = R.id.tv_time;
                                TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                if (tvTime != null) {
                                    // The root cast happens only here, after all eight lookups
                                    // succeed.
                                    return new ItemInviteFriendsWagesBinding((ConstraintLayout) rootView, guideline, ivAvatar, ivInfo, tvIsOverdue, tvIsPay, tvMoney, tvName, tvTime);
                                }
                            }
                        }
                    }
                }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
