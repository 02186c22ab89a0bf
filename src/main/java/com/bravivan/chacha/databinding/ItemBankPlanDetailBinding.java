/*
 * Binds the item_bank_plan_detail layout, whose root is a RoundLayout, to five typed child fields.
 * The inflate overloads load the layout and delegate to bind. bind resolves each child by id in a
 * fixed order and stores them through the private constructor, or throws with the name of the
 * first id it cannot find.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ItemBankPlanDetailBinding implements ViewBinding {
  /**
   * Stored as a RoundLayout because bind casts the root to that class, so getRoot returns it
   * without further casting.
   */
  @NonNull
  private final RoundLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMask;

  private ItemBankPlanDetailBinding(@NonNull RoundLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only supplies layout params, and attaching is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.item_bank_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankPlanDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups run in field order. If only v_mask is missing, the first four succeed and the thrown
    // message names v_mask.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_mask;
      // Typed as a plain View, so any view class carrying the v_mask id passes this check.
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Only reached once all five children are non-null; the root must be a RoundLayout or the
      // cast fails.
      return new ItemBankPlanDetailBinding((RoundLayout) rootView, ivStatus, tvMoney, tvTime,
          tvTitle, vMask);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
