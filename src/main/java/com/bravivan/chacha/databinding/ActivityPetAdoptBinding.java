/*
 * Binds a layout rooted in a ConstraintLayout to typed fields. An inflater call builds the tree
 * and hands it to bind, or an existing tree goes straight to bind. bind resolves each child id in
 * declaration order and builds the object only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The finished object holds only final
 * references, and getRoot returns the top view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.melvitix.tools.widget.RoundImageView;

/**
 * Only bind creates instances, so every field is non-null for the object's whole lifetime.
 */
public final class ActivityPetAdoptBinding implements ViewBinding {
  /**
   * Unlike the public fields, this one is not looked up by id; bind casts the passed root into it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivValueCharm;

  @NonNull
  public final ImageView ivValueForce;

  @NonNull
  public final RoundImageView rivColor1;

  @NonNull
  public final RoundImageView rivColor2;

  @NonNull
  public final RoundImageView rivSex1;

  @NonNull
  public final RoundImageView rivSex2;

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
  public final TextView tv6;

  @NonNull
  public final TextView tvAdopt;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvValueCharm;

  @NonNull
  public final TextView tvValueForce;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Parameter order must match the argument list at the end of bind. Several parameters share the
   * TextView, RoundImageView or View type, so a swapped argument compiles and binds the wrong
   * view.
   */
  private ActivityPetAdoptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clPreview, @NonNull EditText etName,
      @NonNull ImageView ivPreview, @NonNull ImageView ivValueCharm, @NonNull ImageView ivValueForce,
      @NonNull RoundImageView rivColor1, @NonNull RoundImageView rivColor2,
      @NonNull RoundImageView rivSex1, @NonNull RoundImageView rivSex2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvAdopt, @NonNull TextView tvGiveUp,
      @NonNull TextView tvValueCharm, @NonNull TextView tvValueForce, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clPreview = clPreview;
    this.etName = etName;
    this.ivPreview = ivPreview;
    this.ivValueCharm = ivValueCharm;
    this.ivValueForce = ivValueForce;
    this.rivColor1 = rivColor1;
    this.rivColor2 = rivColor2;
    this.rivSex1 = rivSex1;
    this.rivSex2 = rivSex2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvAdopt = tvAdopt;
    this.tvGiveUp = tvGiveUp;
    this.tvValueCharm = tvValueCharm;
    this.tvValueForce = tvValueForce;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  /**
   * Returns the same object passed to bind, whether inflate created it or the caller supplied it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static ActivityPetAdoptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so the root's layout parameters come from it, then adds the
   * root by hand when attachToParent is true. That case requires a non-null parent.
   */
  @NonNull
  public static ActivityPetAdoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(2131427411, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind is thrown after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * A view with the right id but the wrong class fails its implicit cast with a
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static ActivityPetAdoptBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // break missingId jumps past the return to the throw, leaving id on the lookup that failed.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, R.id.cl_info);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, R.id.cl_preview);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, R.id.iv_preview);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_value_charm;
      ImageView ivValueCharm = ViewBindings.findChildViewById(rootView, R.id.iv_value_charm);
      if (ivValueCharm == null) {
        break missingId;
      }

      id = R.id.iv_value_force;
      ImageView ivValueForce = ViewBindings.findChildViewById(rootView, R.id.iv_value_force);
      if (ivValueForce == null) {
        break missingId;
      }

      id = R.id.riv_color_1;
      RoundImageView rivColor1 = ViewBindings.findChildViewById(rootView, R.id.riv_color_1);
      if (rivColor1 == null) {
        break missingId;
      }

      id = R.id.riv_color_2;
      RoundImageView rivColor2 = ViewBindings.findChildViewById(rootView, R.id.riv_color_2);
      if (rivColor2 == null) {
        break missingId;
      }

      id = R.id.riv_sex_1;
      RoundImageView rivSex1 = ViewBindings.findChildViewById(rootView, R.id.riv_sex_1);
      if (rivSex1 == null) {
        break missingId;
      }

      id = R.id.riv_sex_2;
      RoundImageView rivSex2 = ViewBindings.findChildViewById(rootView, R.id.riv_sex_2);
      if (rivSex2 == null) {
        break missingId;
      }

      // Id names mix styles here: this field reads tv_1, tv2 to tv5 read ids without an
      // underscore, and tv6 reads tv_6. Renaming an id in the layout must follow the exact name
      // used in these lookups.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, R.id.tv5);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, R.id.tv_6);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_adopt;
      TextView tvAdopt = ViewBindings.findChildViewById(rootView, R.id.tv_adopt);
      if (tvAdopt == null) {
        break missingId;
      }

      id = R.id.tv_give_up;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, R.id.tv_give_up);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_value_charm;
      TextView tvValueCharm = ViewBindings.findChildViewById(rootView, R.id.tv_value_charm);
      if (tvValueCharm == null) {
        break missingId;
      }

      id = R.id.tv_value_force;
      TextView tvValueForce = ViewBindings.findChildViewById(rootView, R.id.tv_value_force);
      if (tvValueForce == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, R.id.v_1);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, R.id.v_2);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, R.id.v_3);
      if (v3 == null) {
        break missingId;
      }

      // The same mix applies here: v_1 to v_3 carry an underscore, while v4 does not.
      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, R.id.v4);
      if (v4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast here, so this is the first
      // point where a root of another class fails.
      return new ActivityPetAdoptBinding((ConstraintLayout) rootView, clInfo, clPreview, etName,
          ivPreview, ivValueCharm, ivValueForce, rivColor1, rivColor2, rivSex1, rivSex2, tv1, tv2,
          tv3, tv4, tv5, tv6, tvAdopt, tvGiveUp, tvValueCharm, tvValueForce, v1, v2, v3, v4);
    }
    // Example: if tv_adopt is missing, every lookup before it passes, id is R.id.tv_adopt at the
    // break, and the message ends with a name of the form package:id/tv_adopt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a partly filled binding never reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
