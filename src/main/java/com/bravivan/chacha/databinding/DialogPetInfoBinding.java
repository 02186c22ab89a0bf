/*
 * Gives typed, final access to the views of the dialog_pet_info layout, whose root is a
 * FrameLayout. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * twenty-four required children by id in a fixed order: layouts, the name field, images, then text
 * views and the plain views v0 to v5. If all are found it constructs the binding; otherwise it
 * throws with the resource name of the first id that returned null.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.R;

/**
 * Instances hold only view references and do no work on them; each of the twenty-four public
 * fields is final and non-null once constructed.
 */
public final class DialogPetInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout clBody;

    /**
     * The one editable view in the binding; the binding neither reads nor sets its text.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final ImageView ivValueCharm;

    @NonNull
    public final ImageView ivValueForce;

    @NonNull
    public final RoundImageView rivPet;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvAdoptTip;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvUid;

    @NonNull
    public final TextView tvValueCharm;

    @NonNull
    public final TextView tvValueForce;

    @NonNull
    public final View v0;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    @NonNull
    public final View v4;

    @NonNull
    public final View v5;

    /**
     * Private so that only bind can build an instance, after confirming all arguments are
     * non-null; each is stored in the same-named field.
     */
    private DialogPetInfoBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull ConstraintLayout clBody, @NonNull EditText etName, @NonNull ImageView ivSex,
            @NonNull ImageView ivValueCharm, @NonNull ImageView ivValueForce,
            @NonNull RoundImageView rivPet, @NonNull TextView tv, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tv5, @NonNull TextView tvAdoptTip, @NonNull TextView tvBirthday,
            @NonNull TextView tvUid, @NonNull TextView tvValueCharm,
            @NonNull TextView tvValueForce, @NonNull View v0, @NonNull View v1, @NonNull View v2,
            @NonNull View v3, @NonNull View v4, @NonNull View v5) {
        this.rootView = rootView;
        this.cl = cl;
        this.clBody = clBody;
        this.etName = etName;
        this.ivSex = ivSex;
        this.ivValueCharm = ivValueCharm;
        this.ivValueForce = ivValueForce;
        this.rivPet = rivPet;
        this.tv = tv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvAdoptTip = tvAdoptTip;
        this.tvBirthday = tvBirthday;
        this.tvUid = tvUid;
        this.tvValueCharm = tvValueCharm;
        this.tvValueForce = tvValueForce;
        this.v0 = v0;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
    }

    /**
     * Returns the FrameLayout that was passed to bind, not any parent it was attached to.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attachment; the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static DialogPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPetInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root, which bind
        // expects; with true it would return parent instead.
        View root = inflater.inflate(R.layout.dialog_pet_info, parent, false);
        // Attachment needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * May throw ClassCastException when the root is not a FrameLayout or a child has an unexpected
     * class, and NullPointerException when a required id is absent.
     */
    @NonNull
    public static DialogPetInfoBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the id of a failed lookup is still available after
        // the break.
        int id;
        missingId: {
            // Written with the fully qualified com.melvitix.tools.R, which is the same class
            // imported as R, so this id comes from the same table as the others.
            id = com.melvitix.tools.R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.cl_body;
            ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
            if (clBody == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.iv_value_charm;
            ImageView ivValueCharm = ViewBindings.findChildViewById(rootView, id);
            if (ivValueCharm == null) {
                break missingId;
            }

            id = R.id.iv_value_force;
            ImageView ivValueForce = ViewBindings.findChildViewById(rootView, id);
            if (ivValueForce == null) {
                break missingId;
            }

            id = R.id.riv_pet;
            // The lookup result is cast to RoundImageView through the variable's type; a view with
            // this id but of another class throws ClassCastException.
            RoundImageView rivPet = ViewBindings.findChildViewById(rootView, id);
            if (rivPet == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_adopt_tip;
            TextView tvAdoptTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAdoptTip == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_uid;
            TextView tvUid = ViewBindings.findChildViewById(rootView, id);
            if (tvUid == null) {
                break missingId;
            }

            id = R.id.tv_value_charm;
            TextView tvValueCharm = ViewBindings.findChildViewById(rootView, id);
            if (tvValueCharm == null) {
                break missingId;
            }

            id = R.id.tv_value_force;
            TextView tvValueForce = ViewBindings.findChildViewById(rootView, id);
            if (tvValueForce == null) {
                break missingId;
            }

            // v0 to v5 are checked in numeric order; if v2 and v4 are both absent, the break at v2
            // stops the search and only v2 is reported.
            id = R.id.v0;
            View v0 = ViewBindings.findChildViewById(rootView, id);
            if (v0 == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            View v4 = ViewBindings.findChildViewById(rootView, id);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.v5;
            View v5 = ViewBindings.findChildViewById(rootView, id);
            if (v5 == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so all twenty-four children exist; the root
            // is cast to FrameLayout only at this point.
            return new DialogPetInfoBinding((FrameLayout) rootView, cl, clBody, etName, ivSex,
                    ivValueCharm, ivValueForce, rivPet, tv, tv1, tv2, tv3, tv4, tv5, tvAdoptTip,
                    tvBirthday, tvUid, tvValueCharm, tvValueForce, v0, v1, v2, v3, v4, v5);
        }
        // Only reached through a break, so id is the first failing lookup; getResourceName gives
        // its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, so callers that want to handle a missing
        // view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
