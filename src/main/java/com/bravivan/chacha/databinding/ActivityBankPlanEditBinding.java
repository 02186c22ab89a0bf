/*
 * Binds activity_bank_plan_edit, exposing an EditText, an ImageView, a RecyclerView, three
 * TextViews and a plain View beside the root ConstraintLayout. The inflate overloads build the
 * tree and hand it to bind. bind checks the seven ids in declaration order and throws on the first
 * missing one. The fields reference the live views, so reading etName gives the text currently
 * shown.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

/**
 * Holds the views of activity_bank_plan_edit; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityBankPlanEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as plain View, so the layout may use any view class with this id and the lookup still
   * succeeds; callers get only View methods.
   */
  @NonNull
  public final View vWishLib;

  private ActivityBankPlanEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull RecyclerView rv, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvOk, @NonNull View vWishLib) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvOk = tvOk;
    this.vWishLib = vWishLib;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; attaching to parent is a
    // separate optional step that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_plan_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankPlanEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // This layout uses camel-case ids (ivBack, tvCancel, tvOk) except et_name, while other
      // layouts use iv_back; the field is named ivBack either way, so the exact R.id here must
      // match the layout.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.vWishLib;
      View vWishLib = ViewBindings.findChildViewById(rootView, id);
      if (vWishLib == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new ActivityBankPlanEditBinding((ConstraintLayout) rootView, etName, ivBack, rv,
          tvCancel, tvDelete, tvOk, vWishLib);
    }
    // id holds the first missing view in check order; if etName and tvOk are both absent, et_name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
