/*
 * Collects sixteen child views of a fragment layout, under a ConstraintLayout root, into final
 * fields, among them an AppBarLayout, a CoordinatorLayout, a RecyclerView and a
 * StatisticCalendarView. The two inflate overloads share one path: create the root, attach it by
 * hand if asked, then call bind. bind looks up each id in alphabetical order among the root's
 * descendants and leaves its labeled block at the first miss, so id names that view. Otherwise it
 * passes all sixteen to the private constructor, and the fields never change after that.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.StatisticCalendarView;

public final class FragmentStatisticCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKeeping;

  @NonNull
  public final ImageView ivLedgerMore;

  @NonNull
  public final ImageView ivTitleMore;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatisticCalendarView scv;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvLedgerName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three fields are typed plain View (v, vLedgerClick, vTitle), so bind checks only that their
   * ids exist, not their class.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View vLedgerClick;

  @NonNull
  public final View vTitle;

  /**
   * The parameter list follows the lookup order in bind, and the constructor stores each argument
   * unchanged.
   */
  private FragmentStatisticCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout abl, @NonNull CoordinatorLayout cl, @NonNull ImageView ivBack,
      @NonNull ImageView ivKeeping, @NonNull ImageView ivLedgerMore, @NonNull ImageView ivTitleMore,
      @NonNull RecyclerView rv, @NonNull StatisticCalendarView scv, @NonNull SpringLayout sl,
      @NonNull TitleBar tb, @NonNull TextView tvLedgerName, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View v, @NonNull View vLedgerClick,
      @NonNull View vTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.cl = cl;
    this.ivBack = ivBack;
    this.ivKeeping = ivKeeping;
    this.ivLedgerMore = ivLedgerMore;
    this.ivTitleMore = ivTitleMore;
    this.rv = rv;
    this.scv = scv;
    this.sl = sl;
    this.tb = tb;
    this.tvLedgerName = tvLedgerName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.v = v;
    this.vLedgerClick = vLedgerClick;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only shapes the root's layout
    // params, and the attach happens through addView below.
    View root = inflater.inflate(R.layout.fragment_statistic_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      // This id is read through the fully qualified name of the same class that is imported, so it
      // resolves exactly as the other ids do.
      id = com.melvitix.tools.R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_keeping;
      ImageView ivKeeping = ViewBindings.findChildViewById(rootView, id);
      if (ivKeeping == null) {
        break missingId;
      }

      id = R.id.iv_ledger_more;
      ImageView ivLedgerMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLedgerMore == null) {
        break missingId;
      }

      id = R.id.iv_title_more;
      ImageView ivTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMore == null) {
        break missingId;
      }

      // Example: if abl, cl and the four image views are found but rv is absent, id holds the rv
      // id at the break. The nine later lookups are skipped, and the error names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scv;
      // A view with this id that is not a StatisticCalendarView makes the assignment's cast throw
      // ClassCastException, bypassing the missing-view error.
      StatisticCalendarView scv = ViewBindings.findChildViewById(rootView, id);
      if (scv == null) {
        break missingId;
      }

      id = R.id.sl;
      SpringLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_ledger_name;
      TextView tvLedgerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerName == null) {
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

      // The lookup for v comes before v_ledger_click and v_title because bind checks ids in
      // alphabetical order by name.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_ledger_click;
      View vLedgerClick = ViewBindings.findChildViewById(rootView, id);
      if (vLedgerClick == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast can still throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentStatisticCalendarBinding((ConstraintLayout) rootView, abl, cl, ivBack,
          ivKeeping, ivLedgerMore, ivTitleMore, rv, scv, sl, tb, tvLedgerName, tvSubtitle, tvTitle,
          v, vLedgerClick, vTitle);
    }
    // The id is turned into a name only on failure, so a successful bind does no resource-name
    // lookup at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
