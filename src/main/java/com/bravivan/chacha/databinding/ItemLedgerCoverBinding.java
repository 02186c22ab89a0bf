/*
 * Binds the item_ledger_cover layout: a ConstraintLayout root with a price container, a cover
 * image, a price icon and two text views. inflate creates the tree, then defers to bind. bind
 * resolves the five children in a fixed order and builds the binding only when none is missing.
 * Otherwise it throws, naming the first absent id. The fields are final and set once, so a binding
 * stays tied to the tree it was built from.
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

public final class ItemLedgerCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout clPrice;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVip;

  private ItemLedgerCoverBinding(@NonNull ConstraintLayout rootView, @NonNull RoundLayout clPrice,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.ivCover = ivCover;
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
  public static ItemLedgerCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout params on the root are not applied until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedgerCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ledger_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerCoverBinding bind(@NonNull View rootView) {
    // The lookups run in declaration order and stop at the first failure. If both iv_price and
    // tv_vip are missing, only iv_price is reported, because the block breaks before tv_vip is
    // tried.
    int id;
    missingId: {
      id = R.id.cl_price;
      // Each result is assigned straight to its field type. A view found under the id with a
      // different class fails here with ClassCastException instead of reaching the missing-id
      // message.
      RoundLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root is cast only now, so a missing child is always reported before a wrong root type
      // would be.
      return new ItemLedgerCoverBinding((ConstraintLayout) rootView, clPrice, ivCover, ivPrice,
          tvPrice, tvVip);
    }
    // This runs only after a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
