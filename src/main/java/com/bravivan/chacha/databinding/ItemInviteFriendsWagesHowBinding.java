/*
 * Wraps a layout holding a DialogTextView and a plain TextView. inflate builds the view tree and
 * passes the root to bind. bind checks tv_1, then tv_2. It returns a binding only when both exist,
 * otherwise it throws naming the missing id, and it needs a ConstraintLayout root.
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

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.DialogTextView;

public final class ItemInviteFriendsWagesHowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * tv1 is typed as DialogTextView, so the view with id tv_1 must be that class or bind fails on
     * the cast.
     */
    @NonNull
    public final DialogTextView tv1;
    @NonNull
    public final TextView tv2;

    private ItemInviteFriendsWagesHowBinding(@NonNull ConstraintLayout rootView, @NonNull DialogTextView tv1, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemInviteFriendsWagesHowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteFriendsWagesHowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; attaching happens through addView below, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_invite_friends_wages_how, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteFriendsWagesHowBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If tv_1 is found but tv_2 is not, id has already moved
        // to tv_2 and the message names it.
        int id = R.id.tv_1;
        DialogTextView tv1 = (DialogTextView) ViewBindings.findChildViewById(rootView, R.id.tv_1);
        if (tv1 != null) {
            id = R.id.tv_2;
            TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_2);
            if (tv2 != null) {
                return new ItemInviteFriendsWagesHowBinding((ConstraintLayout) rootView, tv1, tv2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
