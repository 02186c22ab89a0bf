/*
 * Binds a tab_pet_show layout to five typed fields, three ImageViews and two TextViews, and
 * exposes the ConstraintLayout root through getRoot. Callers either inflate the layout through one
 * of the two inflate methods or pass an existing tree to bind; both paths run the same id checks,
 * so a layout edited to drop any of these ids fails at bind time, naming the first absent id.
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

/**
 * Holds the views of tab_pet_show; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class TabPetShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Looked up under R.id.iv_tab_1; underscores in the id become the camel-case field name, so
   * renaming the id in the layout renames this field.
   */
  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTabCm1;

  private TabPetShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTips, @NonNull TextView tvTab1,
      @NonNull TextView tvTabCm1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivTab1 = ivTab1;
    this.ivTips = ivTips;
    this.tvTab1 = tvTab1;
    this.tvTabCm1 = tvTabCm1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPetShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPetShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_pet_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true and an id is missing, the exception
    // is thrown with the incomplete view already left inside the parent.
    return bind(root);
  }

  @NonNull
  public static TabPetShowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_tab_1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_cm_1;
      TextView tvTabCm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCm1 == null) {
        break missingId;
      }

      return new TabPetShowBinding((ConstraintLayout) rootView, iv1, ivTab1, ivTips, tvTab1,
          tvTabCm1);
    }
    // id still holds the value set just before the failing break, here one of the five R.id
    // constants checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
