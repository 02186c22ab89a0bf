/*
 * Binds the item_dialog_not_npc_reward layout, giving typed access to six children beneath a
 * ConstraintLayout root, among them a RoundLayout and a JigsawView. bind resolves b, item_layout,
 * iv, jv, tv and tv_subtitle in that order, and builds the instance only if all are present;
 * otherwise it reports the first absent id. Both inflate overloads end in bind.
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
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ItemDialogNotNpcRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier b;

    @NonNull
    public final RoundLayout itemLayout;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final JigsawView jv;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * Private; bind is its only caller, and it passes the arguments in the declaration order of
     * the fields.
     */
    private ItemDialogNotNpcRewardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier b,
            @NonNull RoundLayout itemLayout, @NonNull ImageView iv, @NonNull JigsawView jv, @NonNull TextView tv,
            @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.b = b;
        this.itemLayout = itemLayout;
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
    public static ItemDialogNotNpcRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogNotNpcRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false in every case and attaches by hand, so the returned
        // binding always wraps the item root.
        View root = inflater.inflate(R.layout.item_dialog_not_npc_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogNotNpcRewardBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id and report it below.
        int id;
        // If jv and tv_subtitle are both absent, the first three lookups succeed, the break comes
        // with id equal to R.id.jv, and the message names jv, not tv_subtitle.
        missingId: {
            id = R.id.b;
            Barrier b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.item_layout;
            RoundLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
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
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // Reached after all six checks. The root cast throws ClassCastException when the
            // layout's root is not a ConstraintLayout.
            return new ItemDialogNotNpcRewardBinding((ConstraintLayout) rootView, b, itemLayout, iv, jv, tv,
                    tvSubtitle);
        }
        // getResourceName throws Resources.NotFoundException if id is unknown to rootView's
        // resources, and that exception would then surface instead of the NullPointerException
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
