/*
 * Holds one inflated item_bank_mode layout and exposes its six child views as final fields, so
 * callers do not repeat view lookups. Both inflate overloads build the view tree and pass it to
 * bind. The private constructor is called only from bind, so bind is the one place that finds the
 * children, checks that each one is present, and creates the instance. A caller can also call bind
 * directly on a view it inflated itself, provided that view is the ConstraintLayout root of this
 * layout.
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

import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemBankModeBinding implements ViewBinding {
  /**
   * This field stays private and is reached only through getRoot, whose ConstraintLayout return
   * type matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout clPrice;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvVip;

  private ItemBankModeBinding(@NonNull ConstraintLayout rootView, @NonNull RoundLayout clPrice,
      @NonNull RoundImageView iv, @NonNull ImageView ivPrice, @NonNull TextView tv,
      @NonNull TextView tvPrice, @NonNull RoundTextView tvVip) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.iv = iv;
    this.ivPrice = ivPrice;
    this.tv = tv;
    this.tvPrice = tvPrice;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed, the inflater uses it to build the root's layout params, but the
    // root is never attached here; attachToParent set to true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_bank_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first
    // missing view. The checks run in field order, so if cl_price and tv_vip are both absent, the
    // error names cl_price.
    missingId: {
      id = R.id.cl_price;
      RoundLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      RoundTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ItemBankModeBinding((ConstraintLayout) rootView, clPrice, iv, ivPrice, tv, tvPrice,
          tvVip);
    }
    // This is reached only through a break, and it turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
