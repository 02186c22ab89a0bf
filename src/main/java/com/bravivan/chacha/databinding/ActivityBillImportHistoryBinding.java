/*
 * Wraps the inflated bill-import history layout in typed references to a constraint Group, a back
 * image, a RecyclerView and a SpringLayout. The one-argument inflate forwards with no parent, and
 * the three-argument one inflates, optionally attaches, and hands the root to bind. bind looks up
 * the four ids in order and returns a binding only when all are present.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds the views of activity_bill_import_history; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityBillImportHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gNull;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringLayout sl;

  /**
   * Private; bind is its sole caller and passes only non-null views.
   */
  private ActivityBillImportHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Group gNull,
      @NonNull ImageView ivBack, @NonNull RecyclerView rv, @NonNull SpringLayout sl) {
    this.rootView = rootView;
    this.gNull = gNull;
    this.ivBack = ivBack;
    this.rv = rv;
    this.sl = sl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillImportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillImportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_bill_import_history, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillImportHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // g_null is checked first, so when it and rv are both absent the exception names g_null.
      id = R.id.g_null;
      Group gNull = ViewBindings.findChildViewById(rootView, id);
      if (gNull == null) {
        break missingId;
      }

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

      id = R.id.sl;
      SpringLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBillImportHistoryBinding((ConstraintLayout) rootView, gNull, ivBack, rv,
          sl);
    }
    // getResourceName returns the full package:type/entry name for the id that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
