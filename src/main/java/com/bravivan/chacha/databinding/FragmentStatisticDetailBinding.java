/*
 * Gives typed access to the views of the fragment_statistic_detail layout, so callers can skip
 * repeated findViewById calls. An instance comes from one of the inflate overloads, which inflate
 * the layout and pass its root to bind, or from bind alone when the view tree already exists. bind
 * looks up each required id under the root in a fixed order, and the private constructor copies
 * the results into final fields, so every field is non-null once an instance exists. If any lookup
 * fails, no instance is made and bind throws, naming the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.R;

// Original view root: <androidx.constraintlayout.widget.ConstraintLayout>
public final class FragmentStatisticDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException instead of producing
   * a binding.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Each public field from here down is final and set only in the constructor, from the matching
   * lookup in bind. For example, abl comes from R.id.abl and gBudget from R.id.g_budget. To point
   * the fields at a different tree, call bind again on the new root.
   */
  @NonNull public final AppBarLayout abl;

  /**
   * Looked up through the fully qualified com.melvitix.tools.R.id.cl, which is the same R class
   * imported above, so it reads the same id table as every other lookup.
   */
  @NonNull public final CoordinatorLayout cl;

  @NonNull public final ConstraintLayout clBudget;

  /**
   * gBudget and gBudgetNull are both required by bind. Removing either id from the layout makes
   * every bind on it throw, even on screens that show only one of the two groups.
   */
  @NonNull public final Group gBudget;

  @NonNull public final Group gBudgetNull;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivBudgetSet;

  @NonNull public final ImageView ivBudgetSetNull;

  @NonNull public final ImageView ivKeeping;

  @NonNull public final ImageView ivLedgerMore;

  @NonNull public final ImageView ivSearch;

  @NonNull public final ImageView ivTitleMore;

  @NonNull public final Placeholder p1;

  @NonNull public final Placeholder p2;

  @NonNull public final Placeholder p3;

  /**
   * This class only finds the RecyclerView. It sets neither an adapter nor a layout manager on it.
   */
  @NonNull public final RecyclerView rv;

  @NonNull public final SpringLayout sl;

  @NonNull public final TitleBar tb;

  @NonNull public final TextView tvBalance;

  @NonNull public final TextView tvBalanceMoney;

  @NonNull public final TextView tvBudgetSet;

  @NonNull public final TextView tvBudgetSetNull;

  @NonNull public final TextView tvExpenditure;

  @NonNull public final TextView tvExpenditureMoney;

  @NonNull public final TextView tvIncome;

  @NonNull public final TextView tvIncomeMoney;

  @NonNull public final TextView tvLedgerName;

  @NonNull public final TextView tvSubtitle;

  @NonNull public final TextView tvTitle;

  @NonNull public final View v;

  @NonNull public final View vLedgerClick;

  @NonNull public final View vLine1;

  @NonNull public final View vLine2;

  @NonNull public final View vTitle;

  /**
   * Private, so instances only come from bind, which has already confirmed that each argument was
   * found. The constructor only copies references and adds no checks of its own.
   */
  private FragmentStatisticDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout abl, @NonNull CoordinatorLayout cl,
      @NonNull ConstraintLayout clBudget, @NonNull Group gBudget, @NonNull Group gBudgetNull,
      @NonNull ImageView ivBack, @NonNull ImageView ivBudgetSet, @NonNull ImageView ivBudgetSetNull,
      @NonNull ImageView ivKeeping, @NonNull ImageView ivLedgerMore, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTitleMore, @NonNull Placeholder p1, @NonNull Placeholder p2,
      @NonNull Placeholder p3, @NonNull RecyclerView rv, @NonNull SpringLayout sl,
      @NonNull TitleBar tb, @NonNull TextView tvBalance, @NonNull TextView tvBalanceMoney,
      @NonNull TextView tvBudgetSet, @NonNull TextView tvBudgetSetNull,
      @NonNull TextView tvExpenditure, @NonNull TextView tvExpenditureMoney,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeMoney, @NonNull TextView tvLedgerName,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View v,
      @NonNull View vLedgerClick, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.cl = cl;
    this.clBudget = clBudget;
    this.gBudget = gBudget;
    this.gBudgetNull = gBudgetNull;
    this.ivBack = ivBack;
    this.ivBudgetSet = ivBudgetSet;
    this.ivBudgetSetNull = ivBudgetSetNull;
    this.ivKeeping = ivKeeping;
    this.ivLedgerMore = ivLedgerMore;
    this.ivSearch = ivSearch;
    this.ivTitleMore = ivTitleMore;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.rv = rv;
    this.sl = sl;
    this.tb = tb;
    this.tvBalance = tvBalance;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvBudgetSet = tvBudgetSet;
    this.tvBudgetSetNull = tvBudgetSetNull;
    this.tvExpenditure = tvExpenditure;
    this.tvExpenditureMoney = tvExpenditureMoney;
    this.tvIncome = tvIncome;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvLedgerName = tvLedgerName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.v = v;
    this.vLedgerClick = vLedgerClick;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vTitle = vTitle;
  }

  /**
   * Returns exactly the view that was handed to bind, typed as ConstraintLayout. After the
   * one-argument inflate, this view has no parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root's layout params from the XML are
   * therefore not resolved against any container, and the result stays detached.
   */
  @NonNull
  public static FragmentStatisticDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate so the root gets layout params of the parent's type. attachToRoot
   * stays false because inflate with true returns the parent, which bind would then wrongly treat
   * as this layout's root, so attaching is done by hand afterwards. When attachToParent is true,
   * parent must be non-null, otherwise addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static FragmentStatisticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statistic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, but its lookups search only beneath root, so views elsewhere in
    // the parent cannot satisfy them.
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block uses to build the message.
    int id;
    // The labeled block gives a single failure exit. Every failed lookup breaks out to the throw
    // below, while success returns from inside, so the throw is reached only when a view is
    // missing.
    missingId: {
      id = R.id.abl;
      // findChildViewById returns null when no view under rootView has the id, or when rootView is
      // not a ViewGroup. That null is the only failure signal checked at each step.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = com.melvitix.tools.R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clBudget;
      ConstraintLayout clBudget = ViewBindings.findChildViewById(rootView, id);
      if (clBudget == null) {
        break missingId;
      }

      id = R.id.g_budget;
      Group gBudget = ViewBindings.findChildViewById(rootView, id);
      if (gBudget == null) {
        break missingId;
      }

      id = R.id.g_budget_null;
      Group gBudgetNull = ViewBindings.findChildViewById(rootView, id);
      if (gBudgetNull == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_budget_set;
      ImageView ivBudgetSet = ViewBindings.findChildViewById(rootView, id);
      if (ivBudgetSet == null) {
        break missingId;
      }

      id = R.id.iv_budget_set_null;
      ImageView ivBudgetSetNull = ViewBindings.findChildViewById(rootView, id);
      if (ivBudgetSetNull == null) {
        break missingId;
      }

      id = R.id.ivKeeping;
      ImageView ivKeeping = ViewBindings.findChildViewById(rootView, id);
      if (ivKeeping == null) {
        break missingId;
      }

      id = R.id.iv_ledger_more;
      ImageView ivLedgerMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLedgerMore == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_title_more;
      ImageView ivTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMore == null) {
        break missingId;
      }

      id = R.id.p1;
      Placeholder p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      Placeholder p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      Placeholder p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_money;
      TextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_budget_set;
      TextView tvBudgetSet = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetSet == null) {
        break missingId;
      }

      id = R.id.tv_budget_set_null;
      TextView tvBudgetSetNull = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetSetNull == null) {
        break missingId;
      }

      id = R.id.tv_expenditure;
      TextView tvExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_expenditure_money;
      TextView tvExpenditureMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureMoney == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_money;
      TextView tvIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoney == null) {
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

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.vLedgerClick;
      View vLedgerClick = ViewBindings.findChildViewById(rootView, id);
      if (vLedgerClick == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed. This is also where the root cast to
      // ConstraintLayout happens.
      return new FragmentStatisticDetailBinding((ConstraintLayout) rootView, abl, cl, clBudget,
          gBudget, gBudgetNull, ivBack, ivBudgetSet, ivBudgetSetNull, ivKeeping, ivLedgerMore,
          ivSearch, ivTitleMore, p1, p2, p3, rv, sl, tb, tvBalance, tvBalanceMoney, tvBudgetSet,
          tvBudgetSetNull, tvExpenditure, tvExpenditureMoney, tvIncome, tvIncomeMoney, tvLedgerName,
          tvSubtitle, tvTitle, v, vLedgerClick, vLine1, vLine2, vTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_title gives a message ending in id/tv_title. Only the first absent id in lookup order is
    // reported, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
