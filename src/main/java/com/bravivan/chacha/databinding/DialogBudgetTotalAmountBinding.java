/*
 * Binds the dialog_budget_total_amount layout, a FrameLayout with the project's MoneyEditText and
 * three TextViews, to final typed fields. Construction is private and reached only through bind,
 * which the inflate overloads call after inflating; bind resolves et, tv_0, tv_1 and tv_title in
 * order and throws for the first one missing.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.MoneyEditText;

public final class DialogBudgetTotalAmountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MoneyEditText; bind's lookup casts to it, so a view of another class under id et
   * raises ClassCastException.
   */
  @NonNull
  public final MoneyEditText et;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  private DialogBudgetTotalAmountBinding(@NonNull FrameLayout rootView, @NonNull MoneyEditText et,
      @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.et = et;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBudgetTotalAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBudgetTotalAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_budget_total_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBudgetTotalAmountBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception can name it; a tree missing both et and tv_title
    // reports et, the first one checked.
    int id;
    missingId: {
      id = R.id.et;
      MoneyEditText et = ViewBindings.findChildViewById(rootView, R.id.et);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, R.id.tv_0);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBudgetTotalAmountBinding((FrameLayout) rootView, et, tv0, tv1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
