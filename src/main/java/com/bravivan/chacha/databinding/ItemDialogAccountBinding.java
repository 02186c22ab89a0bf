/*
 * Wraps the item_dialog_account layout in typed references to a Barrier, an image view and three
 * text views under a ConstraintLayout root. inflate builds the view tree and delegates to bind,
 * which resolves each id in declaration order. The binding is constructed only once all five views
 * are found; a missing id ends in a NullPointerException that names that resource.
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

public final class ItemDialogAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier b;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTag;

    private ItemDialogAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier b,
            @NonNull ImageView iv, @NonNull TextView tvDesc, @NonNull TextView tvMoney, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.b = b;
        this.iv = iv;
        this.tvDesc = tvDesc;
        this.tvMoney = tvMoney;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no container to build layout params from, so the
        // root's layout_* attributes are dropped until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_account, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogAccountBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id and report it below.
        int id;
        missingId: {
            id = R.id.b;
            // The Barrier is checked like the visible children, so a layout without R.id.b fails
            // to bind.
            Barrier b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ItemDialogAccountBinding((ConstraintLayout) rootView, b, iv, tvDesc, tvMoney, tvTag);
        }
        // Only a break leads here, so id holds the failed lookup. getResourceName returns a
        // package:type/entry name, for example one ending in id/tv_money.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
