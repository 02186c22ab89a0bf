/*
 * Binds the bill-import preview layout to typed fields for its back image, a RecyclerView and two
 * text views. inflate builds the view tree and passes its root to bind, which searches for ivBack,
 * rv, tv0 and tv1 in that order and throws at the first missing one, so a returned binding always
 * carries all four.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

/**
 * Holds the views of activity_bill_import_preview; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityBillImportPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ActivityBillImportPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rv, @NonNull TextView tv0,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tv0 = tv0;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillImportPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillImportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from it
    // while still returning the layout root itself.
    View root = inflater.inflate(R.layout.activity_bill_import_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillImportPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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

      // With ivBack and rv present but tv0 absent, id is R.id.tv0 on leaving the block, and tv1 is
      // never looked up.
      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new ActivityBillImportPreviewBinding((ConstraintLayout) rootView, ivBack, rv, tv0,
          tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, ending in id/tv0 in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
