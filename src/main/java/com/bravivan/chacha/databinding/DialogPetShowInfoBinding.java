/*
 * Binds the dialog_pet_show_info layout under a FrameLayout root to typed fields: a
 * ConstraintLayout, three ImageViews, a RecyclerView, two TextViews and a plain View. inflate
 * builds the tree and hands it to bind. bind walks the eight child IDs in order and creates the
 * instance only if all are present; otherwise it throws a NullPointerException naming the first
 * gap.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;

public final class DialogPetShowInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  private DialogPetShowInfoBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView iv, @NonNull ImageView ivActivity, @NonNull ImageView ivDismiss,
      @NonNull RecyclerView rv, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View v) {
    this.rootView = rootView;
    this.cl = cl;
    this.iv = iv;
    this.ivActivity = ivActivity;
    this.ivDismiss = ivDismiss;
    this.rv = rv;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPetShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pet_show_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPetShowInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps past the return to the throw below, carrying in id the ID that
    // was not found.
    missingId: {
      // Fully qualified, but it is the same com.melvitix.tools.R already imported, so cl resolves
      // like every other ID here.
      id = com.melvitix.tools.R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      // Renaming this ID in the layout changes R.id.ivDismiss and breaks compilation here, so it
      // must match the layout exactly as written.
      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      // Declared as plain View, so any view with this ID satisfies the lookup; only its absence
      // can fail it.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Built only when all eight lookups found a view; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new DialogPetShowInfoBinding((FrameLayout) rootView, cl, iv, ivActivity, ivDismiss, rv,
          tvSubtitle, tvTitle, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
