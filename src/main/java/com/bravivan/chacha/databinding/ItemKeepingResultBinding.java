/*
 * Inflates item_keeping_result and keeps typed references to an inner ConstraintLayout, an
 * ImageView and two TextViews. Both inflate overloads pass the new root to bind(), which finds cl,
 * iv, tv_name and tv_value in that order. bind() returns a binding only when all four exist, and
 * otherwise throws with the first missing id. The binding holds views only and sets no content.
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

/**
 * Holds the views of item_keeping_result; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ItemKeepingResultBinding implements ViewBinding {
  /**
   * The outer view, returned by getRoot(). cl is a separate field, the child looked up by R.id.cl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * The constructor is private. Every instance comes from bind(), so each reference passed in here
   * has already been checked.
   */
  private ItemKeepingResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView iv, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cl = cl;
    this.iv = iv;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeepingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeepingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies LayoutParams. Attaching to it is handled separately below.
    View root = inflater.inflate(R.layout.item_keeping_result, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps exactly the root that was just inflated, whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ItemKeepingResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the message. If cl and tv_value are both missing, cl is reported and no
      // further lookups run.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root type throws ClassCastException
      // despite all four children being present.
      return new ItemKeepingResultBinding((ConstraintLayout) rootView, cl, iv, tvName, tvValue);
    }
    // The resource name of the first missing id makes up the text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
