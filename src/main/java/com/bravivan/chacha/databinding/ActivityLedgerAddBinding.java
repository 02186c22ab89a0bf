/*
 * Wraps the activity_ledger_add layout in a typed holder for its root ConstraintLayout and eight
 * child views: two containers, a name input, a back image, two RecyclerViews and two text views.
 * Each inflate overload creates the tree and hands its root to bind. bind checks the ids one by
 * one and either returns the holder or throws for the first one missing. Callers reach the tree
 * through getRoot and the child views through the public fields.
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
 * Holds the views of activity_ledger_add; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityLedgerAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clStartDay;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCover;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvStartDay;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check.
   */
  private ActivityLedgerAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clStartDay,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull RecyclerView rvCover,
      @NonNull RecyclerView rvType, @NonNull TextView tvFinish, @NonNull TextView tvStartDay) {
    this.rootView = rootView;
    this.clName = clName;
    this.clStartDay = clStartDay;
    this.etName = etName;
    this.ivBack = ivBack;
    this.rvCover = rvCover;
    this.rvType = rvType;
    this.tvFinish = tvFinish;
    this.tvStartDay = tvStartDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedgerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedgerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach stays false lets the inflater build matching layout params.
    // The return value is still the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_ledger_add, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedgerAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_name;
      // Looks only among rootView's descendants. A layout that dropped or renamed cl_name returns
      // null and ends the lookup at once.
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_start_day;
      ConstraintLayout clStartDay = ViewBindings.findChildViewById(rootView, id);
      if (clStartDay == null) {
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

      id = R.id.rv_cover;
      RecyclerView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // Only the first gap is reported. If both rv_type and tv_finish were missing, the exception
      // would name rv_type and the lookup would stop there.
      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout root is
      // of another type.
      return new ActivityLedgerAddBinding((ConstraintLayout) rootView, clName, clStartDay, etName,
          ivBack, rvCover, rvType, tvFinish, tvStartDay);
    }
    // Resolves the last assigned id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
