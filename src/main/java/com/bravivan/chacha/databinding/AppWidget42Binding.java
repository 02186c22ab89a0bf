/*
 * Holds typed references to the views of the app_widget_4_2 layout under a FrameLayout root: one
 * ImageView, two LinearLayouts and six TextViews. inflate creates the tree and hands it to bind.
 * bind searches for each child by ID in field order and throws at the first one absent. root is
 * not searched for; it is the passed-in view itself. Since the private constructor runs only after
 * every lookup succeeds, a returned binding has no null field.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

public final class AppWidget42Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll421;

  @NonNull
  public final LinearLayout ll422;

  /**
   * Refers to the same view as rootView and getRoot(). It is taken by a cast in bind, so it can
   * never be reported as missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tv421ExpenditureMonth;

  @NonNull
  public final TextView tv421IncomeMonth;

  @NonNull
  public final TextView tv422ExpenditureMonth;

  @NonNull
  public final TextView tv422ExpenditureToday;

  @NonNull
  public final TextView tv422IncomeMonth;

  @NonNull
  public final TextView tv422Time;

  /**
   * Stores the ten references and the root as given; all null checks are done earlier in bind.
   */
  private AppWidget42Binding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout ll421, @NonNull LinearLayout ll422, @NonNull FrameLayout root,
      @NonNull TextView tv421ExpenditureMonth, @NonNull TextView tv421IncomeMonth,
      @NonNull TextView tv422ExpenditureMonth, @NonNull TextView tv422ExpenditureToday,
      @NonNull TextView tv422IncomeMonth, @NonNull TextView tv422Time) {
    this.rootView = rootView;
    this.iv = iv;
    this.ll421 = ll421;
    this.ll422 = ll422;
    this.root = root;
    this.tv421ExpenditureMonth = tv421ExpenditureMonth;
    this.tv421IncomeMonth = tv421IncomeMonth;
    this.tv422ExpenditureMonth = tv422ExpenditureMonth;
    this.tv422ExpenditureToday = tv422ExpenditureToday;
    this.tv422IncomeMonth = tv422IncomeMonth;
    this.tv422Time = tv422Time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so placing getRoot() is left to the caller.
   */
  @NonNull
  public static AppWidget42Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidget42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does. A true attachToParent
    // with a null parent would leave nothing to add the view to, so parent must be given in that
    // case.
    View root = inflater.inflate(R.layout.app_widget_4_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidget42Binding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID to id before searching. A break out of this labelled block
    // therefore leaves id naming the first absent child, and the children after it are not
    // searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll421;
      LinearLayout ll421 = ViewBindings.findChildViewById(rootView, id);
      if (ll421 == null) {
        break missingId;
      }

      id = R.id.ll422;
      LinearLayout ll422 = ViewBindings.findChildViewById(rootView, id);
      if (ll422 == null) {
        break missingId;
      }

      // Placed among the lookups but cannot break out of the block. It only casts rootView, which
      // throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv421ExpenditureMonth;
      TextView tv421ExpenditureMonth = ViewBindings.findChildViewById(rootView, id);
      if (tv421ExpenditureMonth == null) {
        break missingId;
      }

      id = R.id.tv421IncomeMonth;
      TextView tv421IncomeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tv421IncomeMonth == null) {
        break missingId;
      }

      id = R.id.tv422ExpenditureMonth;
      TextView tv422ExpenditureMonth = ViewBindings.findChildViewById(rootView, id);
      if (tv422ExpenditureMonth == null) {
        break missingId;
      }

      id = R.id.tv422ExpenditureToday;
      TextView tv422ExpenditureToday = ViewBindings.findChildViewById(rootView, id);
      if (tv422ExpenditureToday == null) {
        break missingId;
      }

      id = R.id.tv422IncomeMonth;
      TextView tv422IncomeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tv422IncomeMonth == null) {
        break missingId;
      }

      id = R.id.tv422Time;
      TextView tv422Time = ViewBindings.findChildViewById(rootView, id);
      if (tv422Time == null) {
        break missingId;
      }

      // Reached only when all eight searched children were found, so every argument here is
      // non-null.
      return new AppWidget42Binding((FrameLayout) rootView, iv, ll421, ll422, root,
          tv421ExpenditureMonth, tv421IncomeMonth, tv422ExpenditureMonth, tv422ExpenditureToday,
          tv422IncomeMonth, tv422Time);
    }
    // The message carries the resource name of the failed ID, not its number, so the absent view
    // can be found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
