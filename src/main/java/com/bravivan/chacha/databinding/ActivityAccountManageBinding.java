/*
 * Binds activity_account_manage, collecting nine views: an AppBarLayout, a ConstraintLayout Group,
 * three ImageViews, a RecyclerView and three TextViews, alongside the root ConstraintLayout. The
 * inflate overloads create the tree and delegate to bind. bind checks the ids in declaration order
 * and throws on the first one absent. The fields point into the live view tree, so the binding and
 * the screen share state.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of activity_account_manage; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  /**
   * A ConstraintLayout Group draws nothing itself and controls the visibility of the views it
   * references; it is still a required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Group gNull;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVisibility;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAssetsMoney;

  @NonNull
  public final TextView tvDebtMoney;

  @NonNull
  public final TextView tvNetAssetsMoney;

  private ActivityAccountManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout abl, @NonNull Group gNull, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivVisibility, @NonNull RecyclerView rv,
      @NonNull TextView tvAssetsMoney, @NonNull TextView tvDebtMoney,
      @NonNull TextView tvNetAssetsMoney) {
    this.rootView = rootView;
    this.abl = abl;
    this.gNull = gNull;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivVisibility = ivVisibility;
    this.rv = rv;
    this.tvAssetsMoney = tvAssetsMoney;
    this.tvDebtMoney = tvDebtMoney;
    this.tvNetAssetsMoney = tvNetAssetsMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent skips parent layout params, and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the optional addView
    // attaches it afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if g_null and rv are both absent the error reports
      // g_null.
      id = R.id.g_null;
      Group gNull = ViewBindings.findChildViewById(rootView, id);
      if (gNull == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_visibility;
      ImageView ivVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivVisibility == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_assets_money;
      TextView tvAssetsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsMoney == null) {
        break missingId;
      }

      id = R.id.tv_debt_money;
      TextView tvDebtMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtMoney == null) {
        break missingId;
      }

      id = R.id.tv_net_assets_money;
      TextView tvNetAssetsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAssetsMoney == null) {
        break missingId;
      }

      // All nine lookups succeeded here; the root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityAccountManageBinding((ConstraintLayout) rootView, abl, gNull, ivAdd,
          ivBack, ivVisibility, rv, tvAssetsMoney, tvDebtMoney, tvNetAssetsMoney);
    }
    // id names the first missing view, resolved to its package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
