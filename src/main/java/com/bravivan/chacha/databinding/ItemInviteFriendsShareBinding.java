/*
 * Wraps the share item layout and exposes an image view, a text view and a RoundTextView. inflate
 * builds the view tree and passes its root to bind. bind requires all three children by id, in the
 * order iv, tv, tv_sub. It throws naming the first missing id and casts the root to
 * ConstraintLayout.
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
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemInviteFriendsShareBinding implements ViewBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tv;
    @NonNull
    public final RoundTextView tvSub;

    private ItemInviteFriendsShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull TextView tv, @NonNull RoundTextView tvSub) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
        this.tvSub = tvSub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemInviteFriendsShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteFriendsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params at inflation time; the view is attached by addView
        // below when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_invite_friends_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteFriendsShareBinding bind(@NonNull View rootView) {
        // id advances with each lookup so the error names the child that was absent. For example,
        // with iv and tv found but no tv_sub, the message reports tv_sub.
        int id = R.id.iv;
        ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv);
        if (iv != null) {
            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
            if (tv != null) {
                id = R.id.tv_sub;
                // The child with id tv_sub must be a RoundTextView, or this cast throws
                // ClassCastException before the null check.
                RoundTextView tvSub = (RoundTextView) ViewBindings.findChildViewById(rootView, R.id.tv_sub);
                if (tvSub != null) {
                    return new ItemInviteFriendsShareBinding((ConstraintLayout) rootView, iv, tv, tvSub);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
