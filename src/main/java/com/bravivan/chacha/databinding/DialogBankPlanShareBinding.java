/*
 * Gives typed, final access to the views of the dialog_bank_plan_share layout, so callers avoid
 * repeated id lookups. An instance comes either from an inflate overload, which inflates the
 * layout and hands its root to bind, or from bind on a view that is already inflated. bind
 * resolves twenty-two required children by id in a fixed order. It builds the binding only if all
 * of them are found, and otherwise throws with the first id it could not find.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

/**
 * Every field is assigned exactly once in the private constructor, which only bind calls after
 * each lookup has returned a view, so no field of a built instance is null.
 */
public final class DialogBankPlanShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by id: bind casts the root view itself into this field, so cl is the same object
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final RoundLayout clPreview;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final ConstraintLayout clShareMore;

    @NonNull
    public final ConstraintLayout clShareSave;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivCompleted;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RoundImageView ivQrcode;

    @NonNull
    public final ImageView ivShareMore;

    @NonNull
    public final ImageView ivShareSave;

    @NonNull
    public final Placeholder p;

    @NonNull
    public final RoundLayout rl;

    @NonNull
    public final TextView rlCode;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyTitle;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNumTitle;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final View v;

    @NonNull
    public final View vShare;

    /**
     * Private so instances come only from bind; each argument is stored in the field of the same
     * name without checks.
     */
    private DialogBankPlanShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull RoundLayout clPreview, @NonNull ConstraintLayout clShare,
            @NonNull ConstraintLayout clShareMore, @NonNull ConstraintLayout clShareSave,
            @NonNull ImageView iv, @NonNull ImageView ivCompleted, @NonNull ImageView ivLogo,
            @NonNull RoundImageView ivQrcode, @NonNull ImageView ivShareMore,
            @NonNull ImageView ivShareSave, @NonNull Placeholder p, @NonNull RoundLayout rl,
            @NonNull TextView rlCode, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTitle,
            @NonNull TextView tvNum, @NonNull TextView tvNumTitle, @NonNull TextView tvShare,
            @NonNull TextView tvTime, @NonNull TextView tvTips, @NonNull View v,
            @NonNull View vShare) {
        this.rootView = rootView;
        this.cl = cl;
        this.clPreview = clPreview;
        this.clShare = clShare;
        this.clShareMore = clShareMore;
        this.clShareSave = clShareSave;
        this.iv = iv;
        this.ivCompleted = ivCompleted;
        this.ivLogo = ivLogo;
        this.ivQrcode = ivQrcode;
        this.ivShareMore = ivShareMore;
        this.ivShareSave = ivShareSave;
        this.p = p;
        this.rl = rl;
        this.rlCode = rlCode;
        this.tvMoney = tvMoney;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvNum = tvNum;
        this.tvNumTitle = tvNumTitle;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.v = v;
        this.vShare = vShare;
    }

    /**
     * Returns the view that bind was called with, which is the layout root rather than any parent
     * it was attached to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the layout's
     * root element and the caller must attach the view itself.
     */
    @NonNull
    public static DialogBankPlanShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets LayoutInflater build layout params for the root that match the
     * parent's type, even though attachment is done here by hand.
     */
    @NonNull
    public static DialogBankPlanShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root; with true it would
        // return parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.dialog_bank_plan_share, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a ConstraintLayout or a child has an unexpected
     * class, and NullPointerException if any required id is absent.
     */
    @NonNull
    public static DialogBankPlanShareBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of the wrong type fails here rather than
        // after the children are searched.
        ConstraintLayout cl = (ConstraintLayout) rootView;

        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each step sets id before its lookup and breaks on null, which skips construction and
        // falls through to the throw. If cl_preview is found but cl_share is not, id equals
        // R.id.cl_share at the break, and that name is reported.
        missingId: {
            id = R.id.cl_preview;
            // findChildViewById returns null when no view under rootView has this id; its generic
            // result is cast to the variable's type, so a view of another class throws
            // ClassCastException here instead of yielding null.
            RoundLayout clPreview = ViewBindings.findChildViewById(rootView, id);
            if (clPreview == null) {
                break missingId;
            }

            id = R.id.cl_share;
            ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
            if (clShare == null) {
                break missingId;
            }

            id = R.id.cl_share_more;
            ConstraintLayout clShareMore = ViewBindings.findChildViewById(rootView, id);
            if (clShareMore == null) {
                break missingId;
            }

            id = R.id.cl_share_save;
            ConstraintLayout clShareSave = ViewBindings.findChildViewById(rootView, id);
            if (clShareSave == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_completed;
            ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
            if (ivCompleted == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            RoundImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.iv_share_more;
            ImageView ivShareMore = ViewBindings.findChildViewById(rootView, id);
            if (ivShareMore == null) {
                break missingId;
            }

            id = R.id.iv_share_save;
            ImageView ivShareSave = ViewBindings.findChildViewById(rootView, id);
            if (ivShareSave == null) {
                break missingId;
            }

            id = R.id.p;
            Placeholder p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }

            id = R.id.rl;
            RoundLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rl_code;
            TextView rlCode = ViewBindings.findChildViewById(rootView, id);
            if (rlCode == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_title;
            TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_num_title;
            TextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNumTitle == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.v_share;
            View vShare = ViewBindings.findChildViewById(rootView, id);
            if (vShare == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned views; the root is passed twice,
            // once as rootView and once as cl.
            return new DialogBankPlanShareBinding((ConstraintLayout) rootView, cl, clPreview,
                    clShare, clShareMore, clShareSave, iv, ivCompleted, ivLogo, ivQrcode,
                    ivShareMore, ivShareSave, p, rl, rlCode, tvMoney, tvMoneyTitle, tvNum,
                    tvNumTitle, tvShare, tvTime, tvTips, v, vShare);
        }
        // Only reached through a break, so id is the first failing lookup; getResourceName turns
        // the integer into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so code that wraps bind must catch
        // that type to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
