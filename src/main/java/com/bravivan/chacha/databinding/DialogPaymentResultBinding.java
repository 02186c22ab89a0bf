/*
 * Binds the dialog_payment_result layout, exposing its Barrier, ImageView, RecyclerView,
 * RoundTextView and two TextViews as typed fields. inflate and bind share one path: inflate builds
 * the tree, and bind checks each child in turn. bind builds the instance only when all six exist
 * under a FrameLayout root; otherwise it throws, naming the first missing ID.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogPaymentResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier b;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RoundTextView tvDismiss;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogPaymentResultBinding(@NonNull FrameLayout rootView, @NonNull Barrier b,
      @NonNull ImageView iv, @NonNull RecyclerView rv, @NonNull RoundTextView tvDismiss,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.b = b;
    this.iv = iv;
    this.rv = rv;
    this.tvDismiss = tvDismiss;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add
    // getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      // findChildViewById infers its return type from the variable, so a view with this ID but of
      // another class would throw ClassCastException here rather than return null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      RoundTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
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

      // Only reached after six non-null lookups, so each field is non-null, matching its @NonNull
      // mark.
      return new DialogPaymentResultBinding((FrameLayout) rootView, barrier, iv, rv, tvDismiss,
          tvSubtitle, tvTitle);
    }
    // Example: with no R.id.rv child, id stops at R.id.rv, the lookups for tv_dismiss, tv_subtitle
    // and tv_title are skipped, and the message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
