/*
 * Binds the budget-tag add layout to typed fields for a MoneyEditText, a back image, a
 * RecyclerView and delete and finish text views. Callers inflate through either inflate overload,
 * and both end in bind. bind resolves the five ids in a fixed order, stops at the first one that
 * is absent and throws with its resource name; otherwise it wraps the found views in a new
 * instance.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.bravivan.chacha.mvvm.view.widget.MoneyEditText;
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
 * Holds the views of activity_budget_tag_add; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityBudgetTagAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoneyEditText et;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFinish;

  /**
   * Private, so instances exist only through bind with all five views resolved.
   */
  private ActivityBudgetTagAddBinding(@NonNull ConstraintLayout rootView, @NonNull MoneyEditText et,
      @NonNull ImageView ivBack, @NonNull RecyclerView rv, @NonNull TextView tvDelete,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.et = et;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvDelete = tvDelete;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetTagAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToParent false, so parent.addView is never reached on
    // this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind expects; parent
    // is used only for layout parameters and the optional addView below.
    View root = inflater.inflate(R.layout.activity_budget_tag_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetTagAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et;
      // The lookup is typed as MoneyEditText, so the view with id et must be of that class.
      MoneyEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root cast adds one more requirement: the layout root must be a ConstraintLayout.
      return new ActivityBudgetTagAddBinding((ConstraintLayout) rootView, et, ivBack, rv, tvDelete,
          tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
