/*
 * Gives typed, final access to the views of the dialog_knapsack_item_detail layout, whose root is
 * a FrameLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * twelve required children by id in a fixed order and constructs the binding only if every one is
 * found. Otherwise it throws with the name of the first missing id.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogKnapsackItemDetailBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; unlike the children it is never looked up by id.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clRarity;

    @NonNull
    public final ConstraintLayout clSell;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final RoundImageView ivRarity;

    @NonNull
    public final ImageView ivSellCount;

    @NonNull
    public final SpringLayout slContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvRarity;

    @NonNull
    public final TextView tvSellCount;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RoundTextView tvUse;

    /**
     * Private so that only bind can create an instance, after all twelve lookups succeed;
     * arguments are stored as given.
     */
    private DialogKnapsackItemDetailBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clRarity, @NonNull ConstraintLayout clSell,
            @NonNull ImageView iv, @NonNull RoundImageView ivRarity, @NonNull ImageView ivSellCount,
            @NonNull SpringLayout slContent, @NonNull TextView tvContent,
            @NonNull TextView tvRarity, @NonNull TextView tvSellCount,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
            @NonNull RoundTextView tvUse) {
        this.rootView = rootView;
        this.clRarity = clRarity;
        this.clSell = clSell;
        this.iv = iv;
        this.ivRarity = ivRarity;
        this.ivSellCount = ivSellCount;
        this.slContent = slContent;
        this.tvContent = tvContent;
        this.tvRarity = tvRarity;
        this.tvSellCount = tvSellCount;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvUse = tvUse;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout_ attributes on the layout's root element are not
     * applied and the caller attaches the view.
     */
    @NonNull
    public static DialogKnapsackItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKnapsackItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own FrameLayout root is returned and passed to
        // bind; parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_knapsack_item_detail, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is not cast until construction, so a root that is not a FrameLayout throws
     * ClassCastException only after every child lookup has succeeded.
     */
    @NonNull
    public static DialogKnapsackItemDetailBinding bind(@NonNull View rootView) {
        // id is set before each lookup and kept after the block, so when a break exits, it names
        // the view that was not found.
        int id;
        missingId: {
            id = R.id.cl_rarity;
            ConstraintLayout clRarity = ViewBindings.findChildViewById(rootView, id);
            if (clRarity == null) {
                break missingId;
            }

            id = R.id.cl_sell;
            ConstraintLayout clSell = ViewBindings.findChildViewById(rootView, id);
            if (clSell == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_rarity;
            RoundImageView ivRarity = ViewBindings.findChildViewById(rootView, id);
            if (ivRarity == null) {
                break missingId;
            }

            id = R.id.iv_sell_count;
            ImageView ivSellCount = ViewBindings.findChildViewById(rootView, id);
            if (ivSellCount == null) {
                break missingId;
            }

            id = R.id.sl_content;
            // SpringLayout is resolved like the standard widgets; the variable's type sets the
            // cast, and a view with this id but of another class throws ClassCastException.
            SpringLayout slContent = ViewBindings.findChildViewById(rootView, id);
            if (slContent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_rarity;
            TextView tvRarity = ViewBindings.findChildViewById(rootView, id);
            if (tvRarity == null) {
                break missingId;
            }

            id = R.id.tv_sell_count;
            TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSellCount == null) {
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

            id = R.id.tv_use;
            RoundTextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            // Reached only if no lookup broke out of the block, so every argument is non-null.
            return new DialogKnapsackItemDetailBinding((FrameLayout) rootView, clRarity, clSell, iv,
                    ivRarity, ivSellCount, slContent, tvContent, tvRarity, tvSellCount, tvSubtitle,
                    tvTitle, tvUse);
        }
        // Converts the failing id into its resource name for the exception message; for example,
        // if only tv_use is absent, the message names R.id.tv_use.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
