/*
 * Wraps one inflated item_pet_show layout and holds typed references to its three ImageView and
 * three TextView children under a ConstraintLayout root. Both inflate overloads lead to bind,
 * which looks up each child by id once, so callers read fields instead of repeating lookups. bind
 * fails fast with a NullPointerException naming the first id it cannot find, so the layout must
 * keep every id this class looks up.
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

import com.bravivan.chacha.R;

public final class ItemPetShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGained;

  private ItemPetShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivCoin, @NonNull ImageView ivInfo, @NonNull TextView tvActivity,
      @NonNull TextView tvCoin, @NonNull TextView tvGained) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCoin = ivCoin;
    this.ivInfo = ivInfo;
    this.tvActivity = tvActivity;
    this.tvCoin = tvCoin;
    this.tvGained = tvGained;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent-derived layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it supplies layout params while the returned
    // view stays the inflated root. Attaching is done by hand below, and with attachToParent true
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_pet_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetShowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_gained;
      TextView tvGained = ViewBindings.findChildViewById(rootView, id);
      if (tvGained == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemPetShowBinding((ConstraintLayout) rootView, iv, ivCoin, ivInfo, tvActivity,
          tvCoin, tvGained);
    }
    // id still holds the last id tried, so getResourceName gives the name of the missing view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
