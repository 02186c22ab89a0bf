/*
 * Wraps the empty-state wages layout and exposes a RoundImageView, a title text view, a subtitle
 * text view and a RoundTextView. inflate always funnels into bind. bind requires all four children
 * by id and builds the binding only when each is present. It throws with the first missing id, and
 * the root is cast to ConstraintLayout.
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
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemInviteFriendsWagesNullBinding implements ViewBinding {
    /**
     * The child with id riv_friends_list_null must be a RoundImageView, since bind casts it to
     * that type.
     */
    @NonNull
    public final RoundImageView rivFriendsListNull;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvFriendsListNullSubtitle;
    @NonNull
    public final TextView tvFriendsListNullTitle;
    @NonNull
    public final RoundTextView tvInviteFriends;

    private ItemInviteFriendsWagesNullBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView rivFriendsListNull, @NonNull TextView tvFriendsListNullSubtitle, @NonNull TextView tvFriendsListNullTitle, @NonNull RoundTextView tvInviteFriends) {
        this.rootView = rootView;
        this.rivFriendsListNull = rivFriendsListNull;
        this.tvFriendsListNullSubtitle = tvFriendsListNullSubtitle;
        this.tvFriendsListNullTitle = tvFriendsListNullTitle;
        this.tvInviteFriends = tvInviteFriends;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemInviteFriendsWagesNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteFriendsWagesNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the root is attached by the explicit addView below,
        // which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_invite_friends_wages_null, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteFriendsWagesNullBinding bind(@NonNull View rootView) {
        // Lookups run subtitle before title, following the order of the ids here, not their visual
        // order. With the image and subtitle found and the title missing, id holds
        // tv_friends_list_null_title when the exception is built.
        int id = R.id.riv_friends_list_null;
        RoundImageView rivFriendsListNull = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.riv_friends_list_null);
        if (rivFriendsListNull != null) {
            id = R.id.tv_friends_list_null_subtitle;
            TextView tvFriendsListNullSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_friends_list_null_subtitle);
            if (tvFriendsListNullSubtitle != null) {
                id = R.id.tv_friends_list_null_title;
                TextView tvFriendsListNullTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_friends_list_null_title);
                if (tvFriendsListNullTitle != null) {
                    id = R.id.tv_invite_friends;
                    RoundTextView tvInviteFriends = (RoundTextView) ViewBindings.findChildViewById(rootView, R.id.tv_invite_friends);
                    if (tvInviteFriends != null) {
                        // Reached only when all four lookups return non-null. The ConstraintLayout
                        // cast comes last, so a missing child is reported before a wrong root
                        // type.
                        return new ItemInviteFriendsWagesNullBinding((ConstraintLayout) rootView, rivFriendsListNull, tvFriendsListNullSubtitle, tvFriendsListNullTitle, tvInviteFriends);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
