/*
 * Wraps an inflated statistics-chart layout and exposes each of its views as a typed public final
 * field, implementing ViewBinding so the hierarchy's root is reachable through getRoot. Callers
 * either use one of the two inflate overloads, which both funnel into bind, or call bind directly
 * on a root view they inflated themselves. bind looks every child up by resource id in a fixed
 * order, and it calls the private constructor only after every lookup succeeds, so a binding
 * object never holds a null view. The first id that cannot be found stops the lookups and is
 * reported by its resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.chart.BarChartView;
import com.bravivan.chacha.mvvm.view.widget.chart.PieChartView;

/**
 * Holds view references only; it sets up no listeners, adapters or text, so that work stays with
 * whoever receives the binding. Instances come only from bind because the constructor is private.
 */
public final class FragmentStatisticChartBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind fills it by casting the view it was handed, so
   * it is the same object that inflate produced or the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to this declared chart type, so an element with the bcv_trend
   * id but a different class fails with ClassCastException instead of being stored.
   */
  @NonNull
  public final BarChartView bcvTrend;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clNull;

  @NonNull
  public final ConstraintLayout clRanking;

  @NonNull
  public final ConstraintLayout clTrend;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one view shows or hides several siblings together.
   */
  @NonNull
  public final Group gBody;

  @NonNull
  public final Group gCategoryMore;

  @NonNull
  public final Group gRankingMore;

  /**
   * A Guideline is an invisible anchor that other views constrain to; it draws nothing, and
   * holding it here lets code read or move its position.
   */
  @NonNull
  public final Guideline gTrend;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCategoryMore;

  @NonNull
  public final ImageView ivLedgerMore;

  @NonNull
  public final ImageView ivRankingMore;

  @NonNull
  public final ImageView ivTitleMore;

  /**
   * A Placeholder takes the place of whichever view its content id names, so changing that id
   * moves another view into this slot without rebuilding the layout.
   */
  @NonNull
  public final Placeholder pCategoryMore;

  @NonNull
  public final Placeholder pRankingMore;

  @NonNull
  public final PieChartView pcvCategory;

  /**
   * Bound without an adapter or layout manager; the caller has to set both before the list can
   * show any rows.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceMoney;

  @NonNull
  public final TextView tvBalanceMoneyLastYear;

  @NonNull
  public final TextView tvCategoryMore;

  @NonNull
  public final TextView tvCategorySumMoney;

  @NonNull
  public final TextView tvCategorySumTitle;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvExpenditureMoney;

  @NonNull
  public final TextView tvExpenditureSwitch;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvIncomeSwitch;

  @NonNull
  public final TextView tvLedgerName;

  @NonNull
  public final TextView tvRankingMore;

  @NonNull
  public final TextView tvRankingTitle;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrendAverage;

  @NonNull
  public final TextView tvTrendAverageMoney;

  @NonNull
  public final TextView tvTrendSum;

  @NonNull
  public final TextView tvTrendSumMoney;

  @NonNull
  public final TextView tvTrendTitle;

  @NonNull
  public final View v;

  @NonNull
  public final View vCategory;

  @NonNull
  public final View vCategoryLine;

  @NonNull
  public final View vLedgerClick;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRanking;

  @NonNull
  public final View vRankingLine;

  @NonNull
  public final View vReceipt;

  @NonNull
  public final View vTitle;

  @NonNull
  public final View vTrendLine;

  /**
   * Receives every view already resolved and non-null and copies each reference one to one without
   * checking anything, which is why bind finishes all lookups before calling it.
   */
  private FragmentStatisticChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChartView bcvTrend, @NonNull ConstraintLayout clBalance,
      @NonNull ConstraintLayout clCategory, @NonNull ConstraintLayout clNull,
      @NonNull ConstraintLayout clRanking, @NonNull ConstraintLayout clTrend, @NonNull Group gBody,
      @NonNull Group gCategoryMore, @NonNull Group gRankingMore, @NonNull Guideline gTrend,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull ImageView ivCategoryMore,
      @NonNull ImageView ivLedgerMore, @NonNull ImageView ivRankingMore,
      @NonNull ImageView ivTitleMore, @NonNull Placeholder pCategoryMore,
      @NonNull Placeholder pRankingMore, @NonNull PieChartView pcvCategory,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvRanking, @NonNull SpringLayout sl,
      @NonNull TitleBar tb, @NonNull TextView tvBalance, @NonNull TextView tvBalanceMoney,
      @NonNull TextView tvBalanceMoneyLastYear, @NonNull TextView tvCategoryMore,
      @NonNull TextView tvCategorySumMoney, @NonNull TextView tvCategorySumTitle,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvExpenditure,
      @NonNull TextView tvExpenditureMoney, @NonNull TextView tvExpenditureSwitch,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeMoney,
      @NonNull TextView tvIncomeSwitch, @NonNull TextView tvLedgerName,
      @NonNull TextView tvRankingMore, @NonNull TextView tvRankingTitle,
      @NonNull TextView tvSlash, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTrendAverage, @NonNull TextView tvTrendAverageMoney,
      @NonNull TextView tvTrendSum, @NonNull TextView tvTrendSumMoney,
      @NonNull TextView tvTrendTitle, @NonNull View v, @NonNull View vCategory,
      @NonNull View vCategoryLine, @NonNull View vLedgerClick, @NonNull View vLine,
      @NonNull View vRanking, @NonNull View vRankingLine, @NonNull View vReceipt,
      @NonNull View vTitle, @NonNull View vTrendLine) {
    this.rootView = rootView;
    this.bcvTrend = bcvTrend;
    this.clBalance = clBalance;
    this.clCategory = clCategory;
    this.clNull = clNull;
    this.clRanking = clRanking;
    this.clTrend = clTrend;
    this.gBody = gBody;
    this.gCategoryMore = gCategoryMore;
    this.gRankingMore = gRankingMore;
    this.gTrend = gTrend;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivCategoryMore = ivCategoryMore;
    this.ivLedgerMore = ivLedgerMore;
    this.ivRankingMore = ivRankingMore;
    this.ivTitleMore = ivTitleMore;
    this.pCategoryMore = pCategoryMore;
    this.pRankingMore = pRankingMore;
    this.pcvCategory = pcvCategory;
    this.rvCategory = rvCategory;
    this.rvRanking = rvRanking;
    this.sl = sl;
    this.tb = tb;
    this.tvBalance = tvBalance;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvBalanceMoneyLastYear = tvBalanceMoneyLastYear;
    this.tvCategoryMore = tvCategoryMore;
    this.tvCategorySumMoney = tvCategorySumMoney;
    this.tvCategorySumTitle = tvCategorySumTitle;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvExpenditure = tvExpenditure;
    this.tvExpenditureMoney = tvExpenditureMoney;
    this.tvExpenditureSwitch = tvExpenditureSwitch;
    this.tvIncome = tvIncome;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvIncomeSwitch = tvIncomeSwitch;
    this.tvLedgerName = tvLedgerName;
    this.tvRankingMore = tvRankingMore;
    this.tvRankingTitle = tvRankingTitle;
    this.tvSlash = tvSlash;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTrendAverage = tvTrendAverage;
    this.tvTrendAverageMoney = tvTrendAverageMoney;
    this.tvTrendSum = tvTrendSum;
    this.tvTrendSumMoney = tvTrendSumMoney;
    this.tvTrendTitle = tvTrendTitle;
    this.v = v;
    this.vCategory = vCategory;
    this.vCategoryLine = vCategoryLine;
    this.vLedgerClick = vLedgerClick;
    this.vLine = vLine;
    this.vRanking = vRanking;
    this.vRankingLine = vRankingLine;
    this.vReceipt = vReceipt;
    this.vTitle = vTitle;
    this.vTrendLine = vTrendLine;
  }

  /**
   * Narrows the View return type that ViewBinding declares to ConstraintLayout, and returns the
   * exact root that bind received, so a fragment can hand it back as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For when no parent is at hand: passes a null parent and false, so the root is inflated without
   * parent-derived layout parameters and stays detached.
   */
  @NonNull
  public static FragmentStatisticChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the root, so a parent has to be
   * supplied in that case; with false, parent only shapes the root's layout parameters.
   */
  @NonNull
  public static FragmentStatisticChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because
    // LayoutInflater.inflate returns the parent instead of the inflated root when it attaches, and
    // bind needs the layout's own root. Passing parent still lets the inflater create layout
    // parameters that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_statistic_chart, parent, false);
    // Attaching happens here, after inflation, so the root is added as the parent's last child,
    // carrying the layout parameters produced above.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as bind's NullPointerException, and by then the root has
    // already been added to parent if attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, not only on views from inflate, for
   * example a view a fragment inflated itself.
   */
  @NonNull
  public static FragmentStatisticChartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, while every view local has gone out of scope.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and reach the error path
    // with a single break, instead of nesting each later lookup inside the previous check.
    missingId: {
      // Every step writes id before its lookup, so if this lookup returns null the error path
      // reports exactly this id; keeping that assignment first in each step is what makes the
      // message point at the right view.
      id = R.id.bcv_trend;
      // findChildViewById is generic, so the result is cast to the declared variable type on
      // assignment; a null result means no view with this id was found under rootView.
      BarChartView bcvTrend = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the search, so only one missing id is reported even when
      // several are absent, and restoring it can expose the next one on a later run.
      if (bcvTrend == null) {
        break missingId;
      }

      id = R.id.cl_balance;
      ConstraintLayout clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.cl_category;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.cl_null;
      ConstraintLayout clNull = ViewBindings.findChildViewById(rootView, id);
      if (clNull == null) {
        break missingId;
      }

      id = R.id.cl_ranking;
      ConstraintLayout clRanking = ViewBindings.findChildViewById(rootView, id);
      if (clRanking == null) {
        break missingId;
      }

      id = R.id.cl_trend;
      ConstraintLayout clTrend = ViewBindings.findChildViewById(rootView, id);
      if (clTrend == null) {
        break missingId;
      }

      id = R.id.g_body;
      Group gBody = ViewBindings.findChildViewById(rootView, id);
      if (gBody == null) {
        break missingId;
      }

      id = R.id.g_category_more;
      Group gCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (gCategoryMore == null) {
        break missingId;
      }

      id = R.id.g_ranking_more;
      Group gRankingMore = ViewBindings.findChildViewById(rootView, id);
      if (gRankingMore == null) {
        break missingId;
      }

      id = R.id.g_trend;
      Guideline gTrend = ViewBindings.findChildViewById(rootView, id);
      if (gTrend == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_category_more;
      ImageView ivCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryMore == null) {
        break missingId;
      }

      id = R.id.iv_ledger_more;
      ImageView ivLedgerMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLedgerMore == null) {
        break missingId;
      }

      id = R.id.iv_ranking_more;
      ImageView ivRankingMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingMore == null) {
        break missingId;
      }

      id = R.id.iv_title_more;
      ImageView ivTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMore == null) {
        break missingId;
      }

      id = R.id.p_category_more;
      Placeholder pCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (pCategoryMore == null) {
        break missingId;
      }

      id = R.id.p_ranking_more;
      Placeholder pRankingMore = ViewBindings.findChildViewById(rootView, id);
      if (pRankingMore == null) {
        break missingId;
      }

      id = R.id.pcv_category;
      PieChartView pcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (pcvCategory == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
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

      id = R.id.tv_balance_money_last_year;
      TextView tvBalanceMoneyLastYear = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoneyLastYear == null) {
        break missingId;
      }

      id = R.id.tv_category_more;
      TextView tvCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryMore == null) {
        break missingId;
      }

      id = R.id.tv_category_sum_money;
      TextView tvCategorySumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySumMoney == null) {
        break missingId;
      }

      id = R.id.tv_category_sum_title;
      TextView tvCategorySumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySumTitle == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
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

      // Like R.id.tvIncomeSwitch and R.id.vLedgerClick below, this id is camelCase while its
      // neighbours are snake_case; bind refers to the constant by that exact name, so the layout
      // has to keep it spelled this way.
      id = R.id.tvExpenditureSwitch;
      TextView tvExpenditureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureSwitch == null) {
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

      id = R.id.tvIncomeSwitch;
      TextView tvIncomeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_ledger_name;
      TextView tvLedgerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerName == null) {
        break missingId;
      }

      id = R.id.tv_ranking_more;
      TextView tvRankingMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingMore == null) {
        break missingId;
      }

      id = R.id.tv_ranking_title;
      TextView tvRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTitle == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      TextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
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

      id = R.id.tv_trend_average;
      TextView tvTrendAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendAverage == null) {
        break missingId;
      }

      id = R.id.tv_trend_average_money;
      TextView tvTrendAverageMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendAverageMoney == null) {
        break missingId;
      }

      id = R.id.tv_trend_sum;
      TextView tvTrendSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendSum == null) {
        break missingId;
      }

      id = R.id.tv_trend_sum_money;
      TextView tvTrendSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendSumMoney == null) {
        break missingId;
      }

      id = R.id.tv_trend_title;
      TextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_category;
      View vCategory = ViewBindings.findChildViewById(rootView, id);
      if (vCategory == null) {
        break missingId;
      }

      id = R.id.v_category_line;
      View vCategoryLine = ViewBindings.findChildViewById(rootView, id);
      if (vCategoryLine == null) {
        break missingId;
      }

      id = R.id.vLedgerClick;
      View vLedgerClick = ViewBindings.findChildViewById(rootView, id);
      if (vLedgerClick == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_ranking;
      View vRanking = ViewBindings.findChildViewById(rootView, id);
      if (vRanking == null) {
        break missingId;
      }

      id = R.id.v_ranking_line;
      View vRankingLine = ViewBindings.findChildViewById(rootView, id);
      if (vRankingLine == null) {
        break missingId;
      }

      id = R.id.v_receipt;
      View vReceipt = ViewBindings.findChildViewById(rootView, id);
      if (vReceipt == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.v_trend_line;
      View vTrendLine = ViewBindings.findChildViewById(rootView, id);
      if (vTrendLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the root itself to be
      // a ConstraintLayout; any other root type throws ClassCastException here, after all child
      // lookups have already passed.
      return new FragmentStatisticChartBinding((ConstraintLayout) rootView, bcvTrend, clBalance,
          clCategory, clNull, clRanking, clTrend, gBody, gCategoryMore, gRankingMore, gTrend, iv,
          ivBack, ivCategoryMore, ivLedgerMore, ivRankingMore, ivTitleMore, pCategoryMore,
          pRankingMore, pcvCategory, rvCategory, rvRanking, sl, tb, tvBalance, tvBalanceMoney,
          tvBalanceMoneyLastYear, tvCategoryMore, tvCategorySumMoney, tvCategorySumTitle,
          tvCategoryTitle, tvExpenditure, tvExpenditureMoney, tvExpenditureSwitch, tvIncome,
          tvIncomeMoney, tvIncomeSwitch, tvLedgerName, tvRankingMore, tvRankingTitle, tvSlash,
          tvSubtitle, tvTitle, tvTrendAverage, tvTrendAverageMoney, tvTrendSum, tvTrendSumMoney,
          tvTrendTitle, v, vCategory, vCategoryLine, vLedgerClick, vLine, vRanking, vRankingLine,
          vReceipt, vTitle, vTrendLine);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so a missing
    // cl_null view is reported as com.bravivan.chacha:id/cl_null rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view ends in this exception, whether bind was called directly
    // or through either inflate overload, since both return bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
