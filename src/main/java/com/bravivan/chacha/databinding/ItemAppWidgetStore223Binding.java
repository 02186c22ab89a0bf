/*
 * Binds an item_app_widget_store223 layout to a ConstraintLayout root and six children: a
 * RoundImageView, an ImageView and four TextViews. inflate produces the tree and delegates to
 * bind. bind checks each child in declaration order and builds the binding only when all six
 * exist, otherwise it throws naming the first one missing.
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
import com.bravivan.chacha.R;

public final class ItemAppWidgetStore223Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivDays;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvVip;

  /**
   * Private so that bind, which has already verified every child, is the only way to build an
   * instance.
   */
  private ItemAppWidgetStore223Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv, @NonNull ImageView ivDays, @NonNull TextView tv,
      @NonNull TextView tvDays, @NonNull TextView tvText, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDays = ivDays;
    this.tv = tv;
    this.tvDays = tvDays;
    this.tvText = tvText;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppWidgetStore223Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppWidgetStore223Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attachment waits for the flag so
    // bind still receives the item's own root.
    View root = inflater.inflate(R.layout.item_app_widget_store223, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppWidgetStore223Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters for error reporting: iv, ivDays, tv, tvDays, tvText, tvVip, so with tv and
      // tvVip both absent the message names tv.
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDays;
      ImageView ivDays = ViewBindings.findChildViewById(rootView, id);
      if (ivDays == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails with
      // ClassCastException here, after all lookups pass.
      return new ItemAppWidgetStore223Binding((ConstraintLayout) rootView, iv, ivDays, tv, tvDays,
          tvText, tvVip);
    }
    // id still holds the ID whose lookup returned null when the labeled block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
