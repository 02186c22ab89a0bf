/*
 * Wraps the item_big_punch_card layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, an ImageView, a RoundImageView and a RoundTextView. inflate creates the views
 * and hands the root to bind, which finds the four children in a fixed order and builds the
 * binding, or throws a NullPointerException naming the first missing ID. Every field is final and
 * set once in the private constructor, so bindings are created only through inflate or bind.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemBigPunchCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clockCl;

  @NonNull
  public final ImageView ivClocked;

  @NonNull
  public final RoundImageView ivPunchCardBig;

  @NonNull
  public final RoundTextView tvUnclocked;

  private ItemBigPunchCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clockCl, @NonNull ImageView ivClocked,
      @NonNull RoundImageView ivPunchCardBig, @NonNull RoundTextView tvUnclocked) {
    this.rootView = rootView;
    this.clockCl = clockCl;
    this.ivClocked = ivClocked;
    this.ivPunchCardBig = ivPunchCardBig;
    this.tvUnclocked = tvUnclocked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigPunchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigPunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent provide layout params while attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.item_big_punch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigPunchCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clockCl;
      // The lookup is typed by the local variable; a view of another class under this ID fails
      // with ClassCastException rather than reaching the null check.
      ConstraintLayout clockCl = ViewBindings.findChildViewById(rootView, id);
      if (clockCl == null) {
        break missingId;
      }

      id = R.id.ivClocked;
      ImageView ivClocked = ViewBindings.findChildViewById(rootView, id);
      if (ivClocked == null) {
        break missingId;
      }

      id = R.id.ivPunchCardBig;
      RoundImageView ivPunchCardBig = ViewBindings.findChildViewById(rootView, id);
      if (ivPunchCardBig == null) {
        break missingId;
      }

      id = R.id.tvUnclocked;
      RoundTextView tvUnclocked = ViewBindings.findChildViewById(rootView, id);
      if (tvUnclocked == null) {
        break missingId;
      }

      return new ItemBigPunchCardBinding((ConstraintLayout) rootView, clockCl, ivClocked,
          ivPunchCardBig, tvUnclocked);
    }
    // Reached only through a break, when id names the view that was absent, for example
    // R.id.tvUnclocked if the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
