/*
 * Binds the item_app_widget_my layout, whose root is a RoundLayout, to typed references for its
 * three barriers, two preview containers, image and text children. inflate builds the tree and
 * hands it to bind. bind looks up the children one by one in a fixed order and stops at the first
 * absent one. It reports that child by resource name, so a returned binding always has every field
 * set. The root appears twice, as the private rootView returned by getRoot and as the public rl
 * field.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ItemAppWidgetMyBinding implements ViewBinding {
  @NonNull
  private final RoundLayout rootView;

  @NonNull
  public final Barrier bBottom;

  @NonNull
  public final Barrier bEnd;

  @NonNull
  public final Barrier bTop;

  @NonNull
  public final ConstraintLayout clPreview223;

  @NonNull
  public final ConstraintLayout clPreview441;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivDays;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivPreview;

  /**
   * Not looked up by ID: bind assigns the root view itself, so rl == getRoot() for every instance.
   */
  @NonNull
  public final RoundLayout rl;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDesktop;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ItemAppWidgetMyBinding(@NonNull RoundLayout rootView, @NonNull Barrier bBottom,
      @NonNull Barrier bEnd, @NonNull Barrier bTop, @NonNull ConstraintLayout clPreview223,
      @NonNull ConstraintLayout clPreview441, @NonNull RoundImageView iv,
      @NonNull ImageView ivAnim, @NonNull ImageView ivDays, @NonNull ImageView ivDelete,
      @NonNull RoundImageView ivPreview, @NonNull RoundLayout rl, @NonNull TextView tvDays,
      @NonNull TextView tvDesktop, @NonNull TextView tvDialog, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bBottom = bBottom;
    this.bEnd = bEnd;
    this.bTop = bTop;
    this.clPreview223 = clPreview223;
    this.clPreview441 = clPreview441;
    this.iv = iv;
    this.ivAnim = ivAnim;
    this.ivDays = ivDays;
    this.ivDelete = ivDelete;
    this.ivPreview = ivPreview;
    this.rl = rl;
    this.tvDays = tvDays;
    this.tvDesktop = tvDesktop;
    this.tvDialog = tvDialog;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppWidgetMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppWidgetMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only shapes LayoutParams; addView below does the
    // attaching and requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_app_widget_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppWidgetMyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order; e.g. if both ivDays and tvTitle are missing, the loop
      // exits at ivDays and only ivDays is reported.
      id = R.id.bBottom;
      Barrier bBottom = ViewBindings.findChildViewById(rootView, id);
      if (bBottom == null) {
        break missingId;
      }

      id = R.id.bEnd;
      Barrier bEnd = ViewBindings.findChildViewById(rootView, id);
      if (bEnd == null) {
        break missingId;
      }

      id = R.id.bTop;
      Barrier bTop = ViewBindings.findChildViewById(rootView, id);
      if (bTop == null) {
        break missingId;
      }

      id = R.id.clPreview223;
      ConstraintLayout clPreview223 = ViewBindings.findChildViewById(rootView, id);
      if (clPreview223 == null) {
        break missingId;
      }

      id = R.id.clPreview441;
      ConstraintLayout clPreview441 = ViewBindings.findChildViewById(rootView, id);
      if (clPreview441 == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivAnim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.ivDays;
      ImageView ivDays = ViewBindings.findChildViewById(rootView, id);
      if (ivDays == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      RoundImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot fail by a missing ID, only
      // by the root not being a RoundLayout.
      RoundLayout rl = (RoundLayout) rootView;

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDesktop;
      TextView tvDesktop = ViewBindings.findChildViewById(rootView, id);
      if (tvDesktop == null) {
        break missingId;
      }

      id = R.id.tvDialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rl, matching the constructor's
      // parameter order.
      return new ItemAppWidgetMyBinding((RoundLayout) rootView, bBottom, bEnd, bTop, clPreview223,
          clPreview441, iv, ivAnim, ivDays, ivDelete, ivPreview, rl, tvDays, tvDesktop, tvDialog,
          tvText, tvTitle);
    }
    // getResourceName turns the failed id into a package:type/entry string, e.g.
    // <package>:id/tvDialog when only tvDialog is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
