/*
 * Binds the dialog_pay_vip layout to eight typed child fields, two of them RecyclerViews and one a
 * HorizontalSpringLayout. inflate builds the tree and passes it to bind. bind finds each child in
 * a fixed order and only then calls the private constructor, so no instance ever holds a null
 * field. The root must be a FrameLayout, and a missing child ends bind with a NullPointerException
 * naming that child's ID.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogPayVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundLayout clVipExplain;

  @NonNull
  public final ImageView ivVipExplain;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final HorizontalSpringLayout sl;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipExplain;

  private DialogPayVipBinding(@NonNull FrameLayout rootView, @NonNull RoundLayout clVipExplain,
      @NonNull ImageView ivVipExplain, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvPaymentMethod, @NonNull HorizontalSpringLayout sl,
      @NonNull RoundTextView tvPay, @NonNull TextView tvTitle, @NonNull TextView tvVipExplain) {
    this.rootView = rootView;
    this.clVipExplain = clVipExplain;
    this.ivVipExplain = ivVipExplain;
    this.rvGoods = rvGoods;
    this.rvPaymentMethod = rvPaymentMethod;
    this.sl = sl;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
    this.tvVipExplain = tvVipExplain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root from its XML attributes;
    // pass a parent to the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root get layout params from it without
    // being added; addView below does the adding only on request.
    View root = inflater.inflate(R.layout.dialog_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared; the first null one breaks out with id
    // still set to its ID.
    missingId: {
      id = R.id.cl_vip_explain;
      RoundLayout clVipExplain = ViewBindings.findChildViewById(rootView, id);
      if (clVipExplain == null) {
        break missingId;
      }

      id = R.id.iv_vip_explain;
      ImageView ivVipExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivVipExplain == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_payment_method;
      RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        // Example: if rv_payment_method is missing, this break skips the lookups of sl, tv_pay,
        // tv_title and tv_vip_explain, and the message names rv_payment_method.
        break missingId;
      }

      id = R.id.sl;
      HorizontalSpringLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      RoundTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_explain;
      TextView tvVipExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExplain == null) {
        break missingId;
      }

      return new DialogPayVipBinding((FrameLayout) rootView, clVipExplain, ivVipExplain, rvGoods,
          rvPaymentMethod, sl, tvPay, tvTitle, tvVipExplain);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
