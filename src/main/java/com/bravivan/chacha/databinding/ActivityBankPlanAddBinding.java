/*
 * Gives typed, final references to the views of the activity_bank_plan_add layout so callers need
 * no findViewById calls of their own. Control enters through one of the two inflate methods, which
 * inflate the layout and hand its root to bind, or directly through bind when the view tree
 * already exists. bind looks up each required child by resource ID in a fixed order and passes
 * them all to the private constructor, which only stores them. The resulting object holds no other
 * state. If any lookup fails, no binding is built and a NullPointerException naming the missing ID
 * is thrown instead.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.MoneyEditText;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

/**
 * Holds the root and each looked-up child in final fields that are set once in the constructor and
 * never reassigned, so a binding stays tied to the view tree it was built from; inflating or
 * binding again yields a new, separate instance.
 */
public final class ActivityBankPlanAddBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
     * root view to that class before construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each RoundLayout field is filled from a lookup whose result is checked against null, so,
     * like every public field here, it is non-null once the binding exists.
     */
    @NonNull
    public final RoundLayout clCover;

    @NonNull
    public final RoundLayout clCycle;

    @NonNull
    public final RoundLayout clCycleValue;

    @NonNull
    public final RoundLayout clMoney;

    @NonNull
    public final RoundLayout clName;

    @NonNull
    public final RoundLayout clSave;

    @NonNull
    public final RoundLayout clSavePrice;

    @NonNull
    public final RoundLayout clTime;

    /**
     * Plain EditText fields accept any EditText subclass the layout declares, while etMoney below
     * demands the narrower type.
     */
    @NonNull
    public final EditText etCycleValue;

    /**
     * Typed as MoneyEditText, so the assignment in bind inserts a cast. If the layout declares a
     * plain EditText under et_money, binding fails with ClassCastException rather than the
     * missing-view NullPointerException.
     */
    @NonNull
    public final MoneyEditText etMoney;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivCoverMask;

    @NonNull
    public final ImageView ivCycleMore;

    @NonNull
    public final ImageView ivCycleValueEdit;

    @NonNull
    public final ImageView ivMoneyEdit;

    @NonNull
    public final ImageView ivNameMore;

    @NonNull
    public final ImageView ivSavePrice;

    @NonNull
    public final ImageView ivTimeStartEdit;

    /**
     * Placeholder comes from ConstraintLayout and is a virtual view that can take over the
     * position of another view assigned to it by content ID. These fields are therefore handles
     * for that swap rather than visible content.
     */
    @NonNull
    public final Placeholder pCycle;

    @NonNull
    public final Placeholder pCycleValue;

    @NonNull
    public final Placeholder pMoney;

    @NonNull
    public final Placeholder pName;

    @NonNull
    public final Placeholder pTime;

    /**
     * TitleBar is an external widget class; as with the other custom types, the layout's tb view
     * must be that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final TitleBar tb;

    @NonNull
    public final TextView tvCoverHint;

    @NonNull
    public final TextView tvCycle;

    @NonNull
    public final TextView tvCycleTitle;

    @NonNull
    public final TextView tvCycleValueTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvMoneyTitle;

    @NonNull
    public final TextView tvNameLib;

    /**
     * The one TextView field typed as a custom subclass, so the tv_preview view in the layout must
     * be a RoundTextView.
     */
    @NonNull
    public final RoundTextView tvPreview;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSavePrice;

    @NonNull
    public final TextView tvTimeEnd;

    @NonNull
    public final TextView tvTimeEndTitle;

    @NonNull
    public final TextView tvTimeStart;

    @NonNull
    public final TextView tvTimeStartTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle0;

    @NonNull
    public final TextView tvTitle1;

    /**
     * Typed as the base View, so any widget under v_wish_lib satisfies the lookup without a
     * narrowing cast.
     */
    @NonNull
    public final View vWishLib;

    /**
     * Private so bind is the only way to build an instance. It assumes every argument is non-null
     * because bind breaks out before this call on the first null lookup. Parameter order must
     * match the argument list in bind exactly.
     */
    private ActivityBankPlanAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundLayout clCover, @NonNull RoundLayout clCycle,
            @NonNull RoundLayout clCycleValue, @NonNull RoundLayout clMoney,
            @NonNull RoundLayout clName, @NonNull RoundLayout clSave,
            @NonNull RoundLayout clSavePrice, @NonNull RoundLayout clTime,
            @NonNull EditText etCycleValue, @NonNull MoneyEditText etMoney, @NonNull EditText etName,
            @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull ImageView ivCoverMask,
            @NonNull ImageView ivCycleMore, @NonNull ImageView ivCycleValueEdit,
            @NonNull ImageView ivMoneyEdit, @NonNull ImageView ivNameMore,
            @NonNull ImageView ivSavePrice, @NonNull ImageView ivTimeStartEdit,
            @NonNull Placeholder pCycle, @NonNull Placeholder pCycleValue, @NonNull Placeholder pMoney,
            @NonNull Placeholder pName, @NonNull Placeholder pTime, @NonNull TitleBar tb,
            @NonNull TextView tvCoverHint, @NonNull TextView tvCycle, @NonNull TextView tvCycleTitle,
            @NonNull TextView tvCycleValueTitle, @NonNull TextView tvDesc,
            @NonNull TextView tvMoneyTitle, @NonNull TextView tvNameLib,
            @NonNull RoundTextView tvPreview, @NonNull TextView tvSave, @NonNull TextView tvSavePrice,
            @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeEndTitle,
            @NonNull TextView tvTimeStart, @NonNull TextView tvTimeStartTitle,
            @NonNull TextView tvTitle, @NonNull TextView tvTitle0, @NonNull TextView tvTitle1,
            @NonNull View vWishLib) {
        this.rootView = rootView;
        this.clCover = clCover;
        this.clCycle = clCycle;
        this.clCycleValue = clCycleValue;
        this.clMoney = clMoney;
        this.clName = clName;
        this.clSave = clSave;
        this.clSavePrice = clSavePrice;
        this.clTime = clTime;
        this.etCycleValue = etCycleValue;
        this.etMoney = etMoney;
        this.etName = etName;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivCoverMask = ivCoverMask;
        this.ivCycleMore = ivCycleMore;
        this.ivCycleValueEdit = ivCycleValueEdit;
        this.ivMoneyEdit = ivMoneyEdit;
        this.ivNameMore = ivNameMore;
        this.ivSavePrice = ivSavePrice;
        this.ivTimeStartEdit = ivTimeStartEdit;
        this.pCycle = pCycle;
        this.pCycleValue = pCycleValue;
        this.pMoney = pMoney;
        this.pName = pName;
        this.pTime = pTime;
        this.tb = tb;
        this.tvCoverHint = tvCoverHint;
        this.tvCycle = tvCycle;
        this.tvCycleTitle = tvCycleTitle;
        this.tvCycleValueTitle = tvCycleValueTitle;
        this.tvDesc = tvDesc;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvNameLib = tvNameLib;
        this.tvPreview = tvPreview;
        this.tvSave = tvSave;
        this.tvSavePrice = tvSavePrice;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeEndTitle = tvTimeEndTitle;
        this.tvTimeStart = tvTimeStart;
        this.tvTimeStartTitle = tvTimeStartTitle;
        this.tvTitle = tvTitle;
        this.tvTitle0 = tvTitle0;
        this.tvTitle1 = tvTitle1;
        this.vWishLib = vWishLib;
    }

    /**
     * Returns the same root passed to bind; for the single-argument inflate, this is the view to
     * hand to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams. This
     * suits an activity content view rather than insertion into an existing ViewGroup.
     */
    @NonNull
    public static ActivityBankPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly. When false, parent may be null and is only consulted during inflation.
     */
    @NonNull
    public static ActivityBankPlanAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater returns the parent instead
        // of the inflated root, and bind would then cast and search the wrong view. The parent
        // still supplies LayoutParams when given, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_bank_plan_add, parent, false);
        if (attachToParent) {
            // Added after inflation so root already carries LayoutParams generated from the
            // parent. bind runs after attaching, so the lookups see the same tree either way.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout holding every required ID. A different root type passes
     * every lookup but fails the cast at construction with ClassCastException.
     */
    @NonNull
    public static ActivityBankPlanAddBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and tells the code
        // after the block which lookup failed.
        int id;
        // A labeled block, not a loop: each break jumps past the return straight to the throw
        // below. The label shares its name with the String local declared later, which Java allows
        // because labels and variables live in separate namespaces.
        missingId: {
            // findChildViewById searches the descendants of rootView, not rootView itself, so an
            // ID placed on the root element would never be found here.
            id = R.id.clCover;
            RoundLayout clCover = ViewBindings.findChildViewById(rootView, id);
            if (clCover == null) {
                break missingId;
            }

            id = R.id.clCycle;
            RoundLayout clCycle = ViewBindings.findChildViewById(rootView, id);
            if (clCycle == null) {
                break missingId;
            }

            id = R.id.clCycleValue;
            RoundLayout clCycleValue = ViewBindings.findChildViewById(rootView, id);
            if (clCycleValue == null) {
                break missingId;
            }

            // Resource IDs mix camelCase (clCover, clCycle, clSave, clTime) and snake_case
            // (cl_money and most later ones). Each literal must match the layout's android:id
            // exactly, so renaming an ID in the XML requires the matching change here, or the
            // build fails on the missing R.id constant.
            id = R.id.cl_money;
            RoundLayout clMoney = ViewBindings.findChildViewById(rootView, id);
            if (clMoney == null) {
                break missingId;
            }

            id = R.id.cl_name;
            RoundLayout clName = ViewBindings.findChildViewById(rootView, id);
            if (clName == null) {
                break missingId;
            }

            id = R.id.clSave;
            RoundLayout clSave = ViewBindings.findChildViewById(rootView, id);
            if (clSave == null) {
                break missingId;
            }

            id = R.id.cl_save_price;
            RoundLayout clSavePrice = ViewBindings.findChildViewById(rootView, id);
            if (clSavePrice == null) {
                break missingId;
            }

            id = R.id.clTime;
            RoundLayout clTime = ViewBindings.findChildViewById(rootView, id);
            if (clTime == null) {
                break missingId;
            }

            id = R.id.et_cycle_value;
            EditText etCycleValue = ViewBindings.findChildViewById(rootView, id);
            if (etCycleValue == null) {
                break missingId;
            }

            id = R.id.et_money;
            // The generic lookup infers MoneyEditText from this declaration, so a type mismatch
            // surfaces here as ClassCastException, before the null check runs.
            MoneyEditText etMoney = ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_cover_mask;
            ImageView ivCoverMask = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverMask == null) {
                break missingId;
            }

            id = R.id.iv_cycle_more;
            ImageView ivCycleMore = ViewBindings.findChildViewById(rootView, id);
            if (ivCycleMore == null) {
                break missingId;
            }

            id = R.id.iv_cycle_value_edit;
            ImageView ivCycleValueEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivCycleValueEdit == null) {
                break missingId;
            }

            id = R.id.iv_money_edit;
            ImageView ivMoneyEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivMoneyEdit == null) {
                break missingId;
            }

            id = R.id.iv_name_more;
            ImageView ivNameMore = ViewBindings.findChildViewById(rootView, id);
            if (ivNameMore == null) {
                break missingId;
            }

            id = R.id.iv_save_price;
            ImageView ivSavePrice = ViewBindings.findChildViewById(rootView, id);
            if (ivSavePrice == null) {
                break missingId;
            }

            id = R.id.iv_time_start_edit;
            ImageView ivTimeStartEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeStartEdit == null) {
                break missingId;
            }

            id = R.id.p_cycle;
            Placeholder pCycle = ViewBindings.findChildViewById(rootView, id);
            if (pCycle == null) {
                break missingId;
            }

            id = R.id.p_cycle_value;
            Placeholder pCycleValue = ViewBindings.findChildViewById(rootView, id);
            if (pCycleValue == null) {
                break missingId;
            }

            id = R.id.p_money;
            Placeholder pMoney = ViewBindings.findChildViewById(rootView, id);
            if (pMoney == null) {
                break missingId;
            }

            id = R.id.p_name;
            Placeholder pName = ViewBindings.findChildViewById(rootView, id);
            if (pName == null) {
                break missingId;
            }

            id = R.id.p_time;
            Placeholder pTime = ViewBindings.findChildViewById(rootView, id);
            if (pTime == null) {
                break missingId;
            }

            id = R.id.tb;
            // Same pattern as every lookup: set id first, then look up, then break on null. This
            // ensures id always names the view that was absent.
            TitleBar tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }

            id = R.id.tv_cover_hint;
            TextView tvCoverHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverHint == null) {
                break missingId;
            }

            id = R.id.tv_cycle;
            TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvCycle == null) {
                break missingId;
            }

            id = R.id.tv_cycle_title;
            TextView tvCycleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCycleTitle == null) {
                break missingId;
            }

            id = R.id.tv_cycle_value_title;
            TextView tvCycleValueTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCycleValueTitle == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_money_title;
            TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_name_lib;
            TextView tvNameLib = ViewBindings.findChildViewById(rootView, id);
            if (tvNameLib == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            RoundTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_save_price;
            TextView tvSavePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSavePrice == null) {
                break missingId;
            }

            id = R.id.tv_time_end;
            TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeEnd == null) {
                break missingId;
            }

            id = R.id.tv_time_end_title;
            TextView tvTimeEndTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeEndTitle == null) {
                break missingId;
            }

            id = R.id.tv_time_start;
            TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeStart == null) {
                break missingId;
            }

            id = R.id.tv_time_start_title;
            TextView tvTimeStartTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeStartTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_0;
            TextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle0 == null) {
                break missingId;
            }

            id = R.id.tv_title_1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.v_wish_lib;
            // Lookup order only decides which missing ID gets reported when several are absent; it
            // has no effect on a successful bind.
            View vWishLib = ViewBindings.findChildViewById(rootView, id);
            if (vWishLib == null) {
                break missingId;
            }

            // Many arguments share a type, so swapping two TextView arguments would still compile
            // but store the wrong views in those fields; order must follow the constructor's
            // parameter list. The cast assumes the root is a ConstraintLayout.
            return new ActivityBankPlanAddBinding((ConstraintLayout) rootView, clCover, clCycle,
                    clCycleValue, clMoney, clName, clSave, clSavePrice, clTime, etCycleValue,
                    etMoney, etName, ivBack, ivCover, ivCoverMask, ivCycleMore, ivCycleValueEdit,
                    ivMoneyEdit, ivNameMore, ivSavePrice, ivTimeStartEdit, pCycle, pCycleValue,
                    pMoney, pName, pTime, tb, tvCoverHint, tvCycle, tvCycleTitle, tvCycleValueTitle,
                    tvDesc, tvMoneyTitle, tvNameLib, tvPreview, tvSave, tvSavePrice, tvTimeEnd,
                    tvTimeEndTitle, tvTimeStart, tvTimeStartTitle, tvTitle, tvTitle0, tvTitle1,
                    vWishLib);
        }
        // Reached only when a lookup returned null; id was set just before that lookup, so
        // getResourceName resolves the missing view's own ID, for example
        // "com.bravivan.chacha:id/tv_save" if tv_save was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException even though nothing was dereferenced, to signal that a
        // required view is absent. For example, binding a tree without iv_back throws with the
        // message prefix followed by that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
