/*
 * Binds the item_statistic_chart_category layout to its ConstraintLayout root and five required
 * child views, including a PercentageView. inflate turns the layout resource into a view tree and
 * delegates to bind. bind resolves the children in a fixed order and builds the final, immutable
 * holder only when every one is present. A missing id aborts with a NullPointerException whose
 * message carries the resource name of the first absent view.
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

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.PercentageView;

public final class ItemStatisticChartCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final PercentageView pv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTag;

  private ItemStatisticChartCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull PercentageView pv, @NonNull TextView tvMoney,
      @NonNull TextView tvPercentage, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.iv = iv;
    this.pv = pv;
    this.tvMoney = tvMoney;
    this.tvPercentage = tvPercentage;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticChartCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticChartCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call. Attaching is done by addView, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_statistic_chart_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticChartCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run iv, pv, tv_money, tv_percentage, tv_tag. If tv_money is absent, for example, the
    // block is left with id set to R.id.tv_money and the last two are never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pv;
      PercentageView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast only here, so binding a tree whose root is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      return new ItemStatisticChartCategoryBinding((ConstraintLayout) rootView, iv, pv, tvMoney,
          tvPercentage, tvTag);
    }
    // getResourceName maps the stored numeric id back to its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
