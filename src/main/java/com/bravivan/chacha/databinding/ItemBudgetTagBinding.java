/*
 * Gives typed access to five child views of the item_budget_tag layout and to its ConstraintLayout
 * root. Both inflate overloads inflate that layout and pass the root to bind, and bind can also
 * wrap a root inflated elsewhere. bind looks up each child by id before it calls the private
 * constructor, so every field of an instance is set once and is non-null.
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
import com.bravivan.chacha.mvvm.view.widget.PercentageView;

public final class ItemBudgetTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final PercentageView pv;

    @NonNull
    public final TextView tvBudget;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private ItemBudgetTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull PercentageView pv,
            @NonNull TextView tvBudget, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.pv = pv;
        this.tvBudget = tvBudget;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBudgetTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBudgetTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so this call returns the item root, not the
        // parent. parent is still passed so the root's XML layout attributes become layout params
        // for it.
        View root = inflater.inflate(R.layout.item_budget_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBudgetTagBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id and report it below.
        int id;
        // Lookups run in this fixed order and stop at the first miss, so only that view is
        // reported. For example, with tv_budget and tv_title both absent, id is left at
        // R.id.tv_budget and the exception names tv_budget.
        missingId: {
            id = R.id.iv;
            // findChildViewById searches within each child of rootView, not rootView itself, and
            // returns the first match in child order. It returns null when rootView is not a
            // ViewGroup.
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.pv;
            PercentageView pv = ViewBindings.findChildViewById(rootView, id);
            if (pv == null) {
                break missingId;
            }

            id = R.id.tv_budget;
            TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
            if (tvBudget == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemBudgetTagBinding((ConstraintLayout) rootView, iv, pv, tvBudget, tvSubtitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
