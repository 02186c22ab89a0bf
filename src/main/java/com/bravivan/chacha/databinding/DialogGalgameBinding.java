/*
 * Binds a GalGameTextView, two ImageViews, a RoundLayout and a name text view under a
 * ConstraintLayout root. inflate creates the root and passes it to bind, which looks up the five
 * children in field order and throws on the first one missing. getRoot returns the root typed as
 * ConstraintLayout.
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
import com.bravivan.chacha.mvvm.view.widget.GalGameTextView;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class DialogGalgameBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and callers can use ConstraintLayout
   * methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalGameTextView ggtv;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RoundLayout rlDialog;

  @NonNull
  public final TextView tvName;

  private DialogGalgameBinding(@NonNull ConstraintLayout rootView, @NonNull GalGameTextView ggtv,
      @NonNull ImageView ivImage, @NonNull ImageView ivNext, @NonNull RoundLayout rlDialog,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ggtv = ggtv;
    this.ivImage = ivImage;
    this.ivNext = ivNext;
    this.rlDialog = rlDialog;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGalgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGalgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, not the parent; a given parent still supplies its
    // layout params, and attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(2131427483, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGalgameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ggtv;
      // The lookup result is cast to GalGameTextView at this assignment; a different widget under
      // ggtv throws ClassCastException instead of reaching the missing-id path.
      GalGameTextView ggtv = ViewBindings.findChildViewById(rootView, id);
      if (ggtv == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      RoundLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, since this cast is what lets getRoot return
      // that type.
      return new DialogGalgameBinding((ConstraintLayout) rootView, ggtv, ivImage, ivNext, rlDialog,
          tvName);
    }
    // If ggtv through rl_dialog resolve but tv_name does not, id is R.id.tv_name here, and the
    // message carries its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
