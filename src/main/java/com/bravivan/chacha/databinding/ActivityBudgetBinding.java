/*
 * Builds a typed holder for the views of the activity_budget layout. The inflate methods turn the
 * layout into a view tree and pass its root to bind, which looks up each required child by id and
 * hands the results to the private constructor. A holder is built only after every lookup
 * succeeds, so none of its fields is ever null. The first id that cannot be found stops the
 * lookups and is reported in a NullPointerException. The root must be a ConstraintLayout, because
 * bind casts it to one before building the holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.chart.PieChartView;

public final class ActivityBudgetBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reachable only through getRoot; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and filled from a lookup in bind that returned non-null, so
   * callers can use it without a null check for the life of this holder.
   */
  @NonNull
  public final ConstraintLayout clGeneral;

  /**
   * Group and Placeholder fields are ConstraintLayout helper views; bind looks them up and
   * requires them exactly like ordinary views.
   */
  @NonNull
  public final Group gNull;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBudgetEdit;

  @NonNull
  public final ImageView ivBudgetTagAdd;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final ImageView ivTitleMore;

  @NonNull
  public final Placeholder pGeneralTitle;

  @NonNull
  public final Placeholder pTagTitle;

  /**
   * Declared as PieChartView, so the view with this id must be that type or a subclass; any other
   * type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PieChartView pcv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvGeneral1;

  @NonNull
  public final TextView tvGeneral2;

  @NonNull
  public final TextView tvGeneral3;

  @NonNull
  public final TextView tvGeneral4;

  @NonNull
  public final TextView tvGeneralBudget;

  @NonNull
  public final TextView tvGeneralExpenditure;

  @NonNull
  public final TextView tvGeneralSurplus;

  @NonNull
  public final TextView tvGeneralSurplusDay;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvPie1;

  @NonNull
  public final TextView tvPieValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vTitle;

  /**
   * Private so that bind is the only way to build a holder, which is what guarantees each argument
   * was already checked for null.
   */
  private ActivityBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGeneral, @NonNull Group gNull, @NonNull ImageView ivBack,
      @NonNull ImageView ivBudgetEdit, @NonNull ImageView ivBudgetTagAdd, @NonNull ImageView ivNull,
      @NonNull ImageView ivTitleMore, @NonNull Placeholder pGeneralTitle,
      @NonNull Placeholder pTagTitle, @NonNull PieChartView pcv, @NonNull RecyclerView rv,
      @NonNull TitleBar tb, @NonNull TextView tvGeneral1, @NonNull TextView tvGeneral2,
      @NonNull TextView tvGeneral3, @NonNull TextView tvGeneral4, @NonNull TextView tvGeneralBudget,
      @NonNull TextView tvGeneralExpenditure, @NonNull TextView tvGeneralSurplus,
      @NonNull TextView tvGeneralSurplusDay, @NonNull TextView tvNull, @NonNull TextView tvPie1,
      @NonNull TextView tvPieValue, @NonNull TextView tvTitle, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vTitle) {
    // Plain field copies in parameter order; a new view needs a field, a parameter here and a
    // lookup in bind, with the argument list at the end of bind kept in the same order.
    this.rootView = rootView;
    this.clGeneral = clGeneral;
    this.gNull = gNull;
    this.ivBack = ivBack;
    this.ivBudgetEdit = ivBudgetEdit;
    this.ivBudgetTagAdd = ivBudgetTagAdd;
    this.ivNull = ivNull;
    this.ivTitleMore = ivTitleMore;
    this.pGeneralTitle = pGeneralTitle;
    this.pTagTitle = pTagTitle;
    this.pcv = pcv;
    this.rv = rv;
    this.tb = tb;
    this.tvGeneral1 = tvGeneral1;
    this.tvGeneral2 = tvGeneral2;
    this.tvGeneral3 = tvGeneral3;
    this.tvGeneral4 = tvGeneral4;
    this.tvGeneralBudget = tvGeneralBudget;
    this.tvGeneralExpenditure = tvGeneralExpenditure;
    this.tvGeneralSurplus = tvGeneralSurplus;
    this.tvGeneralSurplusDay = tvGeneralSurplusDay;
    this.tvNull = tvNull;
    this.tvPie1 = tvPie1;
    this.tvPieValue = tvPieValue;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vTitle = vTitle;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the top of the inflated tree and the view
   * to put on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root gets no parent-derived layout params, and nothing is attached.
   */
  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used to build layout params for the root; attachToParent alone
   * decides whether the root is then added to it.
   */
  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent, not the
    // layout root, when it attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_budget, parent, false);
    // Adding the view by hand keeps the attach step separate; parent must not be null when
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the root is already inside the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error at the
    // end, with id still holding the id that was being searched.
    missingId: {
      id = R.id.cl_general;
      // findChildViewById returns null when no view has this id; assigning to a typed local makes
      // a view of the wrong type throw ClassCastException instead.
      ConstraintLayout clGeneral = ViewBindings.findChildViewById(rootView, id);
      if (clGeneral == null) {
        break missingId;
      }

      id = R.id.g_null;
      Group gNull = ViewBindings.findChildViewById(rootView, id);
      if (gNull == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported; for example, if cl_general and g_null exist but iv_back does not, the block
      // breaks here and the message names iv_back.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_budget_edit;
      ImageView ivBudgetEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivBudgetEdit == null) {
        break missingId;
      }

      id = R.id.iv_budget_tag_add;
      ImageView ivBudgetTagAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBudgetTagAdd == null) {
        break missingId;
      }

      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.iv_title_more;
      ImageView ivTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMore == null) {
        break missingId;
      }

      id = R.id.p_general_title;
      Placeholder pGeneralTitle = ViewBindings.findChildViewById(rootView, id);
      if (pGeneralTitle == null) {
        break missingId;
      }

      id = R.id.p_tag_title;
      Placeholder pTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (pTagTitle == null) {
        break missingId;
      }

      id = R.id.pcv;
      PieChartView pcv = ViewBindings.findChildViewById(rootView, id);
      if (pcv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_general1;
      TextView tvGeneral1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral1 == null) {
        break missingId;
      }

      id = R.id.tv_general2;
      TextView tvGeneral2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral2 == null) {
        break missingId;
      }

      id = R.id.tv_general3;
      TextView tvGeneral3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral3 == null) {
        break missingId;
      }

      id = R.id.tv_general4;
      TextView tvGeneral4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral4 == null) {
        break missingId;
      }

      id = R.id.tv_general_budget;
      TextView tvGeneralBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralBudget == null) {
        break missingId;
      }

      id = R.id.tv_general_expenditure;
      TextView tvGeneralExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_general_surplus;
      TextView tvGeneralSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralSurplus == null) {
        break missingId;
      }

      id = R.id.tv_general_surplus_day;
      TextView tvGeneralSurplusDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralSurplusDay == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_pie1;
      TextView tvPie1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPie1 == null) {
        break missingId;
      }

      id = R.id.tv_pie_value;
      TextView tvPieValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPieValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new ActivityBudgetBinding((ConstraintLayout) rootView, clGeneral, gNull, ivBack,
          ivBudgetEdit, ivBudgetTagAdd, ivNull, ivTitleMore, pGeneralTitle, pTagTitle, pcv, rv, tb,
          tvGeneral1, tvGeneral2, tvGeneral3, tvGeneral4, tvGeneralBudget, tvGeneralExpenditure,
          tvGeneralSurplus, tvGeneralSurplusDay, tvNull, tvPie1, tvPieValue, tvTitle, vLine1, vLine2,
          vTitle);
    }
    // id still holds the value assigned just before the failing lookup; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled as a NullPointerException; for example, a failed tv_title
    // lookup gives a message ending in id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
