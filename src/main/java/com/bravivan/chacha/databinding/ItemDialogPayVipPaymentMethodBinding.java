/*
 * Binds the item_dialog_pay_vip_payment_method layout. The inflate overloads inflate it and hand
 * its root to bind, which finds the three required children iv, ivSelected and tv and stores them
 * in final fields. If a child is missing, bind throws a NullPointerException that names the first
 * missing id.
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

import com.melvitix.tools.R;

public final class ItemDialogPayVipPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tv;

  private ItemDialogPayVipPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivSelected, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivSelected = ivSelected;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPayVipPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPayVipPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams; attaching happens below, so the
    // layout root is what gets bound. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_dialog_pay_vip_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPayVipPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when the block is left early it holds the id of the
    // first child not found, and only that one is reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Runs only after all three children were found; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemDialogPayVipPaymentMethodBinding((ConstraintLayout) rootView, iv, ivSelected,
          tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
