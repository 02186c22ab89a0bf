/*
 * Inflates or wraps the activity_account_detail layout and finds fourteen views by id, exposing
 * them as public fields next to the root ConstraintLayout. Both inflate overloads end in bind, and
 * bind can also be called on a view tree inflated elsewhere. bind checks each id in a fixed order
 * and either builds the binding or throws. The binding holds only references into the view tree it
 * was built from, so a change made through a field shows on that tree.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of activity_account_detail; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityAccountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final ConstraintLayout clGeneral;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvKeeping;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTransfer;

  private ActivityAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout abl, @NonNull ConstraintLayout clGeneral, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlDate, @NonNull RecyclerView rv,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvExpenditure,
      @NonNull TextView tvIncome, @NonNull TextView tvKeeping, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.abl = abl;
    this.clGeneral = clGeneral;
    this.iv = iv;
    this.ivBack = ivBack;
    this.rlDate = rlDate;
    this.rv = rv;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
    this.tvKeeping = tvKeeping;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent gives the root no parent-derived layout params and leaves it detached
   * until the caller places it.
   */
  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build matching layout params; parent is
   * dereferenced only when attachToParent is true, so it must be non-null in that case.
   */
  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: each lookup yields null when no view with that id is
   * found under it, and the cast on return throws ClassCastException if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.cl_general;
      ConstraintLayout clGeneral = ViewBindings.findChildViewById(rootView, id);
      if (clGeneral == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expenditure;
      TextView tvExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // Ids in this layout mix camel case (tvKeeping, tvTransfer) with underscore names such as
      // tv_income; both map to camel-case fields, so renaming an id in the layout means changing
      // the exact R.id used here.
      id = R.id.tvKeeping;
      TextView tvKeeping = ViewBindings.findChildViewById(rootView, id);
      if (tvKeeping == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each argument passed to the constructor is
      // non-null.
      return new ActivityAccountDetailBinding((ConstraintLayout) rootView, abl, clGeneral, iv,
          ivBack, rlDate, rv, tvDate, tvDesc, tvExpenditure, tvIncome, tvKeeping, tvMoney, tvName,
          tvTransfer);
    }
    // Reached only through a break, with id holding the first absent view in check order. For
    // example, if tv_date and tv_name are both missing, the message names tv_date because it is
    // looked up earlier. getResourceName returns the full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
