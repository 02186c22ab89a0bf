/*
 * Gives typed access to the eleven children of a view_statistic_calendar layout, including the
 * RecyclerView rvCalendar and several containers, images and labels. Both inflate overloads funnel
 * into bind, which checks each id beneath the root in declaration order, throws on the first one
 * it cannot find and otherwise wraps the ConstraintLayout root with all children. The binding sets
 * no adapter or layout manager on rvCalendar; whoever uses it has to supply them before the list
 * shows anything.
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
 * Holds the views of view_statistic_calendar; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ViewStatisticCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bMask1 is a ConstraintLayout and bMask2 a TextView despite their shared prefix, so the type of
   * each field comes from the layout and not from its name.
   */
  @NonNull
  public final ConstraintLayout bMask1;

  @NonNull
  public final TextView bMask2;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final ConstraintLayout clMaskB;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMask1;

  /**
   * Only the RecyclerView itself is held; binding the same root again yields fields pointing at
   * the same views, with whatever adapter and items were set on them before.
   */
  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvMask1;

  @NonNull
  public final TextView tvMask1Value;

  private ViewStatisticCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bMask1, @NonNull TextView bMask2, @NonNull ConstraintLayout clBody,
      @NonNull ConstraintLayout clMask, @NonNull ConstraintLayout clMaskB,
      @NonNull ImageView ivMask, @NonNull ImageView ivMask1, @NonNull RecyclerView rvCalendar,
      @NonNull TextView tvMask, @NonNull TextView tvMask1, @NonNull TextView tvMask1Value) {
    this.rootView = rootView;
    this.bMask1 = bMask1;
    this.bMask2 = bMask2;
    this.clBody = clBody;
    this.clMask = clMask;
    this.clMaskB = clMaskB;
    this.ivMask = ivMask;
    this.ivMask1 = ivMask1;
    this.rvCalendar = rvCalendar;
    this.tvMask = tvMask;
    this.tvMask1 = tvMask1;
    this.tvMask1Value = tvMask1Value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatisticCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): nothing is attached, and the root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatisticCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_statistic_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatisticCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.b_mask_1;
      // b_mask_1 is the first id checked, so a rootView that is not a ViewGroup, having no
      // children to search, is always reported as missing b_mask_1.
      ConstraintLayout bMask1 = ViewBindings.findChildViewById(rootView, id);
      if (bMask1 == null) {
        break missingId;
      }

      id = R.id.b_mask_2;
      TextView bMask2 = ViewBindings.findChildViewById(rootView, id);
      if (bMask2 == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_mask;
      ConstraintLayout clMask = ViewBindings.findChildViewById(rootView, id);
      if (clMask == null) {
        break missingId;
      }

      id = R.id.cl_mask_b;
      ConstraintLayout clMaskB = ViewBindings.findChildViewById(rootView, id);
      if (clMaskB == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_mask_1;
      ImageView ivMask1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMask1 == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_mask_1;
      TextView tvMask1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMask1 == null) {
        break missingId;
      }

      id = R.id.tv_mask_1_value;
      TextView tvMask1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvMask1Value == null) {
        break missingId;
      }

      // The cast happens after all eleven lookups succeed; a root that is not a ConstraintLayout
      // still ends in ClassCastException even with every child present.
      return new ViewStatisticCalendarBinding((ConstraintLayout) rootView, bMask1, bMask2, clBody,
          clMask, clMaskB, ivMask, ivMask1, rvCalendar, tvMask, tvMask1, tvMask1Value);
    }
    // id here names the first absent view in the order above, for example rv_calendar when only
    // the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
