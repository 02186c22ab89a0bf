/*
 * Binds the view_visit_home_mask layout, a ConstraintLayout holding a SupportImageView, an
 * ImageView, two TextViews and an UploadProgressView, to typed final fields. bind resolves the
 * five ids in a fixed order and constructs the binding only when all are present. Both inflate
 * overloads produce the view tree and then delegate to bind.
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
import com.bravivan.chacha.mvvm.view.widget.SupportImageView;
import com.bravivan.chacha.mvvm.view.widget.UploadProgressView;

public final class ViewVisitHomeMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SupportImageView bg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final UploadProgressView upv;

  private ViewVisitHomeMaskBinding(@NonNull ConstraintLayout rootView, @NonNull SupportImageView bg,
      @NonNull ImageView iv, @NonNull TextView tv, @NonNull TextView tvTips,
      @NonNull UploadProgressView upv) {
    this.rootView = rootView;
    this.bg = bg;
    this.iv = iv;
    this.tv = tv;
    this.tvTips = tvTips;
    this.upv = upv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVisitHomeMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVisitHomeMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would return parent instead of the new view, so inflation stays
    // detached and addView attaches afterwards when asked.
    View root = inflater.inflate(R.layout.view_visit_home_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVisitHomeMaskBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup skip the return in one jump; id then holds the id that
    // failed, for example R.id.tvTips when bg, iv and tv were found but tvTips was not.
    missingId: {
      id = R.id.bg;
      SupportImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.upv;
      UploadProgressView upv = ViewBindings.findChildViewById(rootView, id);
      if (upv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ViewVisitHomeMaskBinding((ConstraintLayout) rootView, bg, iv, tv, tvTips, upv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
