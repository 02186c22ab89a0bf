/*
 * Wraps the activity_statistic_chart_category_detail layout in a typed holder for its root
 * ConstraintLayout and five children: a container, a back image, a RecyclerView, a SpringLayout
 * and a title. Both inflate overloads build the tree and send its root to bind. bind checks each
 * id in order and either constructs the holder or throws for the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds the views of activity_statistic_chart_category_detail; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityStatisticChartCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNull;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind, having checked all five children, is the only caller.
   */
  private ActivityStatisticChartCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNull, @NonNull ImageView ivBack, @NonNull RecyclerView rv,
      @NonNull SpringLayout sl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clNull = clNull;
    this.ivBack = ivBack;
    this.rv = rv;
    this.sl = sl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticChartCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticChartCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind always gets the layout root. The optional parent only informs the
    // layout params.
    View root = inflater.inflate(R.layout.activity_statistic_chart_category_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticChartCategoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // cl_null is checked first, so a layout missing it reports cl_name-free id cl_null even if
      // later views are also absent.
      id = R.id.cl_null;
      ConstraintLayout clNull = ViewBindings.findChildViewById(rootView, id);
      if (clNull == null) {
        break missingId;
      }

      // The id here is ivBack, not iv_back; it must match the name used in this layout's XML.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sl;
      // Assigned to SpringLayout, so a view with this id of another type throws ClassCastException
      // rather than yielding null.
      SpringLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityStatisticChartCategoryDetailBinding((ConstraintLayout) rootView, clNull,
          ivBack, rv, sl, tvTitle);
    }
    // getResourceName gives the package:id/name form of the id that stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
