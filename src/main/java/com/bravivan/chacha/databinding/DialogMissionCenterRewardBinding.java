package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogMissionCenterRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Barrier is a required view like the others, so bind fails if the layout has no view with
   * this id.
   */
  @NonNull
  public final Barrier b;

  @NonNull
  public final RoundLayout rl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RoundTextView tvDismiss;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogMissionCenterRewardBinding(@NonNull FrameLayout rootView, @NonNull Barrier b,
      @NonNull RoundLayout rl, @NonNull RecyclerView rv, @NonNull RoundTextView tvDismiss,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.b = b;
    this.rl = rl;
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
  public static DialogMissionCenterRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMissionCenterRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent decides whether addView runs, and in that
    // case the parent cannot be null.
    View root = inflater.inflate(2131427503, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMissionCenterRewardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends early on the first null lookup; id then still holds that lookup's id,
    // which the code after the block uses for the error message.
    missingId: {
      id = R.id.b;
      Barrier b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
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

      // Only a complete set of six non-null views reaches the constructor; the cast assumes the
      // root element is a FrameLayout.
      return new DialogMissionCenterRewardBinding((FrameLayout) rootView, b, rl, rv, tvDismiss,
          tvSubtitle, tvTitle);
    }
    // The integer id is mapped to its resource name, so the failure reads as a missing named view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
