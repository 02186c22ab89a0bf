/*
 * Binds the item_dialog_select_avatar layout to five required child views: clPrice, iv, ivPrice,
 * tvPrice and tvVip. Both inflate overloads end in bind, which searches the root for each id in
 * turn. bind builds the binding only when every search succeeds; otherwise it throws a
 * NullPointerException naming the first id that failed. Callers then use the final fields directly
 * and get the root from getRoot.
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
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemDialogSelectAvatarBinding implements ViewBinding {
  /**
   * getRoot returns this same object on every call; it is the view that bind received.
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
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvVip;

  /**
   * All six references are fixed here; only bind calls this constructor, and only after every
   * lookup succeeded.
   */
  private ItemDialogSelectAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLayout clPrice, @NonNull RoundImageView iv, @NonNull ImageView ivPrice,
      @NonNull TextView tvPrice, @NonNull RoundTextView tvVip) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.iv = iv;
    this.ivPrice = ivPrice;
    this.tvPrice = tvPrice;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so the root gets LayoutParams matching the parent, but leaves
    // attaching to the following addView; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. If both cl_price and tv_vip are absent, only cl_price is
    // reported, because id is set right before each search.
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

      // The cast to ConstraintLayout throws ClassCastException for a root of any other type.
      return new ItemDialogSelectAvatarBinding((ConstraintLayout) rootView, clPrice, iv, ivPrice,
          tvPrice, tvVip);
    }
    // getResourceName gives the package:type/entry form, which is more readable in the message
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
