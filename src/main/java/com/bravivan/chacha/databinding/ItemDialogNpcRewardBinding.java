/*
 * Binds the item_dialog_npc_reward layout, exposing a Barrier, an image view, a JigsawView and two
 * text views under a ConstraintLayout root. inflate delivers the root to bind, which looks up five
 * ids in order. It either returns a fully populated binding or throws, naming the first missing
 * id.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.JigsawView;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemDialogNpcRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier b;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final JigsawView jv;

    @NonNull
    public final TextView tv;

    /**
     * Typed RoundTextView, so bind's assignment from findChildViewById throws ClassCastException
     * when the view under R.id.tv_subtitle is a plain TextView.
     */
    @NonNull
    public final RoundTextView tvSubtitle;

    /**
     * Private; instances come only from bind, after each of the five views was found.
     */
    private ItemDialogNpcRewardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier b,
            @NonNull ImageView iv, @NonNull JigsawView jv, @NonNull TextView tv,
            @NonNull RoundTextView tvSubtitle) {
        this.rootView = rootView;
        this.b = b;
        this.iv = iv;
        this.jv = jv;
        this.tv = tv;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogNpcRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root keeps no layout params from XML until the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogNpcRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_npc_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogNpcRewardBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id and report it below.
        int id;
        // If only tv_subtitle is missing, the first four lookups succeed, id ends as
        // R.id.tv_subtitle, and the thrown message names that resource.
        missingId: {
            id = R.id.b;
            Barrier b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.jv;
            JigsawView jv = ViewBindings.findChildViewById(rootView, id);
            if (jv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            RoundTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            return new ItemDialogNpcRewardBinding((ConstraintLayout) rootView, b, iv, jv, tv, tvSubtitle);
        }
        // id holds the failing lookup here, since the block's normal exit is the return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
