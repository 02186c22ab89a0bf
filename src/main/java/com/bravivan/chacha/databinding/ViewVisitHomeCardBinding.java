/*
 * Binds the view_visit_home_card layout and exposes its twelve child views as final fields set
 * once in the private constructor. These are a mix of ImageView, RoundImageView, RoundLayout,
 * TextView, RoundTextView and a plain View. Callers create instances only through inflate or bind,
 * and bind checks each id in the order the fields are declared, so every field of an existing
 * binding is non-null. getRoot returns the layout's ConstraintLayout root.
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
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ViewVisitHomeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeatCountExplain;

  @NonNull
  public final ImageView ivTexture;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final RoundLayout rl;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansCountTitle;

  @NonNull
  public final RoundTextView tvFollow;

  @NonNull
  public final TextView tvHeatCount;

  @NonNull
  public final TextView tvHeatCountTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View v;

  /**
   * Private so that bind, after its null checks, is the only path that creates a binding.
   */
  private ViewVisitHomeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeatCountExplain, @NonNull ImageView ivTexture, @NonNull ImageView ivVip,
      @NonNull RoundImageView riv, @NonNull RoundLayout rl, @NonNull TextView tvFansCount,
      @NonNull TextView tvFansCountTitle, @NonNull RoundTextView tvFollow,
      @NonNull TextView tvHeatCount, @NonNull TextView tvHeatCountTitle, @NonNull TextView tvName,
      @NonNull View v) {
    this.rootView = rootView;
    this.ivHeatCountExplain = ivHeatCountExplain;
    this.ivTexture = ivTexture;
    this.ivVip = ivVip;
    this.riv = riv;
    this.rl = rl;
    this.tvFansCount = tvFansCount;
    this.tvFansCountTitle = tvFansCountTitle;
    this.tvFollow = tvFollow;
    this.tvHeatCount = tvHeatCount;
    this.tvHeatCountTitle = tvHeatCountTitle;
    this.tvName = tvName;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVisitHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent for layout params; the caller adds getRoot
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVisitHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach because attaching would make it return the parent; the root is
    // added by hand below, and a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_visit_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVisitHomeCardBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in sequence, each writing id first; the first null ends the block early,
    // so if tvFansCount were missing the exception would name tvFansCount and the six later ids
    // would not be searched.
    missingId: {
      id = R.id.ivHeatCountExplain;
      ImageView ivHeatCountExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatCountExplain == null) {
        break missingId;
      }

      id = R.id.ivTexture;
      ImageView ivTexture = ViewBindings.findChildViewById(rootView, id);
      if (ivTexture == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.rl;
      RoundLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFansCountTitle;
      TextView tvFansCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCountTitle == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      RoundTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvHeatCount;
      TextView tvHeatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatCount == null) {
        break missingId;
      }

      id = R.id.tvHeatCountTitle;
      TextView tvHeatCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatCountTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // All twelve children were found; the root cast throws ClassCastException if bind received a
      // view that is not a ConstraintLayout.
      return new ViewVisitHomeCardBinding((ConstraintLayout) rootView, ivHeatCountExplain,
          ivTexture, ivVip, riv, rl, tvFansCount, tvFansCountTitle, tvFollow, tvHeatCount,
          tvHeatCountTitle, tvName, v);
    }
    // The resource name of the last id tried, which is the missing one, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
