/*
 * Holds typed references to six child views of the item_dialog_ledger layout, beneath a
 * ConstraintLayout root. Among them are a nested ConstraintLayout, a RoundImageView and a plain
 * View. Callers use either inflate overload, or pass an existing root to bind. bind finds each id
 * and will not build a binding while any one is missing.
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

public final class ItemDialogLedgerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCover;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    /**
     * Declared as a plain View, so a view of any class found under R.id.v is accepted with no cast
     * that could fail.
     */
    @NonNull
    public final View v;

    /**
     * Private; only bind calls it, after every argument has passed its null check, so the fields
     * need no later checks.
     */
    private ItemDialogLedgerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCover,
            @NonNull RoundImageView ivCover, @NonNull TextView tvCount, @NonNull TextView tvName,
            @NonNull TextView tvType, @NonNull View v) {
        this.rootView = rootView;
        this.clCover = clCover;
        this.ivCover = ivCover;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvType = tvType;
        this.v = v;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogLedgerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate with no parent and no attaching; the caller must add getRoot() to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_ledger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogLedgerBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id and report it below.
        int id;
        // Each step sets id before its lookup, so on a break id names the view that was missing,
        // and the later lookups are skipped.
        missingId: {
            id = R.id.cl_cover;
            ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
            if (clCover == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view of another class under R.id.iv_cover throws ClassCastException
            // here rather than producing null.
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            return new ItemDialogLedgerBinding((ConstraintLayout) rootView, clCover, ivCover, tvCount, tvName, tvType,
                    v);
        }
        // For example, a layout lacking only v reports a name ending in id/v.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
