/*
 * Holds typed references to the views of a share dialog layout whose root is a ConstraintLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required descendant by id in a fixed order. It then either returns a binding that holds every
 * reference or throws, naming the first id it could not find. A binding's references are final
 * once built, and callers reach the tree through getRoot and the public fields.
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
import com.bravivan.chacha.mvvm.view.widget.spine.SpineView;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not look this up by id: it fills it with the root itself, so cl and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clShareMore;

  @NonNull
  public final ConstraintLayout clShareSave;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivShareSave;

  @NonNull
  public final ImageView ivStage;

  /**
   * Custom view type: if a view of another class sits under R.id.sv, the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SpineView sv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvKanban;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vShare;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clPreview, @NonNull ConstraintLayout clShare,
      @NonNull ConstraintLayout clShareMore, @NonNull ConstraintLayout clShareSave,
      @NonNull ImageView ivShareMore, @NonNull ImageView ivShareSave, @NonNull ImageView ivStage,
      @NonNull SpineView sv, @NonNull TextView tv, @NonNull TextView tvKanban,
      @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull View vShare) {
    this.rootView = rootView;
    this.cl = cl;
    this.clPreview = clPreview;
    this.clShare = clShare;
    this.clShareMore = clShareMore;
    this.clShareSave = clShareSave;
    this.ivShareMore = ivShareMore;
    this.ivShareSave = ivShareSave;
    this.ivStage = ivStage;
    this.sv = sv;
    this.tv = tv;
    this.tvKanban = tvKanban;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.vShare = vShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, because with true the inflater
    // would return the parent instead. The parent is still used to build layout params, and
    // attaching happens explicitly below when asked.
    View root = inflater.inflate(2131427525, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this block is the only way to reach the throw; when every lookup succeeds,
    // the method returns from inside it.
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only the root's
      // descendants. A root of another class throws ClassCastException here.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are missing the message names the
      // earliest one. For example, with both cl_share and tv_time absent, id still holds
      // R.id.cl_share at the break.
      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cl_share_more;
      ConstraintLayout clShareMore = ViewBindings.findChildViewById(rootView, id);
      if (clShareMore == null) {
        break missingId;
      }

      id = R.id.cl_share_save;
      ConstraintLayout clShareSave = ViewBindings.findChildViewById(rootView, id);
      if (clShareSave == null) {
        break missingId;
      }

      id = R.id.iv_share_more;
      ImageView ivShareMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.iv_share_save;
      ImageView ivShareSave = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSave == null) {
        break missingId;
      }

      id = R.id.ivStage;
      ImageView ivStage = ViewBindings.findChildViewById(rootView, id);
      if (ivStage == null) {
        break missingId;
      }

      id = R.id.sv;
      SpineView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_kanban;
      TextView tvKanban = ViewBindings.findChildViewById(rootView, id);
      if (tvKanban == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_share;
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as cl.
      return new DialogShareBinding((ConstraintLayout) rootView, cl, clPreview, clShare, clShareMore,
          clShareSave, ivShareMore, ivShareSave, ivStage, sv, tv, tvKanban, tvShare, tvTime, vShare);
    }
    // Resolves the int id to its full package:type/entry resource name, so the error identifies
    // the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
