/*
 * Wraps the activity_statistic_chart_category layout in a typed holder for its root
 * ConstraintLayout and six children, including a PieChartView and a RecyclerView. The inflate
 * overloads create the tree and pass its root to bind. bind resolves each id in a fixed order and
 * either builds the holder or throws, naming the first id it cannot find.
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
import com.bravivan.chacha.mvvm.view.widget.chart.PieChartView;

/**
 * Holds the views of activity_statistic_chart_category; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityStatisticChartCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCategorySumTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCategorySumMoney;

  @NonNull
  public final PieChartView pcvCategory;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityStatisticChartCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvCategorySumTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvCategorySumMoney, @NonNull PieChartView pcvCategory,
      @NonNull RecyclerView rvCategory) {
    // The fields are assigned in a different order from the parameters. Each final field is set
    // exactly once, so the order has no effect.
    this.tvCategorySumMoney = tvCategorySumMoney;
    this.pcvCategory = pcvCategory;
    this.rvCategory = rvCategory;
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCategorySumTitle = tvCategorySumTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticChartCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticChartCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, not the parent. The parent,
    // if given, only shapes layout params.
    View root = inflater.inflate(R.layout.activity_statistic_chart_category, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticChartCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This layout uses the id ivBack, not iv_back. Renaming the view in the XML changes which
      // R.id constant exists, and this line has to match.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_category_sum_title;
      TextView tvCategorySumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySumTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_category_sum_money;
      TextView tvCategorySumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySumMoney == null) {
        break missingId;
      }

      id = R.id.pcv_category;
      // The result is assigned to PieChartView, so a view with this id of any other type throws
      // ClassCastException here instead of returning null.
      PieChartView pcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (pcvCategory == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException.
      return new ActivityStatisticChartCategoryBinding((ConstraintLayout) rootView, ivBack,
          tvCategorySumTitle, tvTitle, tvCategorySumMoney, pcvCategory, rvCategory);
    }
    // Turns the id held at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
