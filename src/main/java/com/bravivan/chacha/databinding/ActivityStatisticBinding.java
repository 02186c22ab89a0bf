/*
 * Gives typed access to the ten required views of the activity_statistic layout: a FrameLayout
 * plus an ImageView, a TextView and a plain View for each of the names calendar, chart and detail.
 * inflate creates the view tree, and bind looks up each id under the root. When an id is missing,
 * bind throws a NullPointerException that names the first missing id rather than returning a
 * binding with gaps.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

public final class ActivityStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a FrameLayout is required at this id; whatever it holds is not part of the binding.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvDetail;

  /**
   * vCalendar, vChart and vDetail are typed as plain View, so a view of any class at these ids
   * passes bind.
   */
  @NonNull
  public final View vCalendar;

  @NonNull
  public final View vChart;

  @NonNull
  public final View vDetail;

  /**
   * Parameter order matches the lookup order in bind and the single constructor call there.
   */
  private ActivityStatisticBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivChart, @NonNull ImageView ivDetail,
      @NonNull TextView tvCalendar, @NonNull TextView tvChart, @NonNull TextView tvDetail,
      @NonNull View vCalendar, @NonNull View vChart, @NonNull View vDetail) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivCalendar = ivCalendar;
    this.ivChart = ivChart;
    this.ivDetail = ivDetail;
    this.tvCalendar = tvCalendar;
    this.tvChart = tvChart;
    this.tvDetail = tvDetail;
    this.vCalendar = vCalendar;
    this.vChart = vChart;
    this.vDetail = vDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and built without parent layout parameters.
   */
  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with false supplies layout parameters only; root is therefore always the
    // inflated layout, never the parent.
    View root = inflater.inflate(R.layout.activity_statistic, parent, false);
    // parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the code after this block with id still set to that view's id. If fl
    // and the three image views are found but tvCalendar is not, the exception names tvCalendar
    // and the later lookups are skipped.
    missingId: {
      id = R.id.fl;
      // Null here means no view under rootView carries this id.
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivChart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvChart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.vCalendar;
      View vCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vCalendar == null) {
        break missingId;
      }

      id = R.id.vChart;
      View vChart = ViewBindings.findChildViewById(rootView, id);
      if (vChart == null) {
        break missingId;
      }

      id = R.id.vDetail;
      View vDetail = ViewBindings.findChildViewById(rootView, id);
      if (vDetail == null) {
        break missingId;
      }

      // Reached only with all ten views present; rootView itself must be a ConstraintLayout or the
      // cast throws.
      return new ActivityStatisticBinding((ConstraintLayout) rootView, fl, ivCalendar, ivChart,
          ivDetail, tvCalendar, tvChart, tvDetail, vCalendar, vChart, vDetail);
    }
    // getResourceName builds the package:id/entry form shown in the message; it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
