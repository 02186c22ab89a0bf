/*
 * Holds typed references to the views of the dialog_ad_route layout, whose root is a
 * ConstraintLayout. Views are obtained either by inflating that layout through one of the two
 * inflate methods or by passing an existing root to bind; both paths end in bind. bind looks up
 * ten children by id in a fixed order, stops at the first that is absent, and builds the binding
 * only when all ten are present. The fields are final and assigned once in the constructor, so a
 * binding always refers to the views of the tree it was created from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class DialogAdRouteBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, a narrower return type than the View declared
   * by ViewBinding.getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSubtitle1;

  @NonNull
  public final ImageView ivSubtitle2;

  @NonNull
  public final RoundLayout rl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View v;

  private DialogAdRouteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSubtitle1, @NonNull ImageView ivSubtitle2, @NonNull RoundLayout rl,
      @NonNull RecyclerView rv, @NonNull TextView tv, @NonNull TextView tvSubtitle1,
      @NonNull TextView tvSubtitle2, @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSubtitle1 = ivSubtitle1;
    this.ivSubtitle2 = ivSubtitle2;
    this.rl = rl;
    this.rv = rv;
    this.tv = tv;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root outside any
    // hierarchy until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself. When requested,
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_ad_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdRouteBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place for the
    // message below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_subtitle1;
      ImageView ivSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitle1 == null) {
        break missingId;
      }

      id = R.id.iv_subtitle2;
      ImageView ivSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitle2 == null) {
        break missingId;
      }

      id = R.id.rl;
      RoundLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_subtitle1;
      TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new DialogAdRouteBinding((ConstraintLayout) rootView, ivClose, ivSubtitle1,
          ivSubtitle2, rl, rv, tv, tvSubtitle1, tvSubtitle2, tvTitle, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
