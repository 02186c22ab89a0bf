/*
 * Binds a ConstraintLayout root to nine required children: a Group, an ImageView, a TitleBar, five
 * TextViews and a StrokeTextView. The inflate overloads build the tree from a layout resource and
 * delegate to bind. bind resolves every child by id in a fixed order and either returns a binding
 * holding all nine or throws for the first absent one. The three expenditure TextViews are checked
 * day, month, year, so the day one is reported first when several are missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

public final class FragmentAnnualReport4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group g;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExpenditureDay;

  @NonNull
  public final TextView tvExpenditureMonth;

  @NonNull
  public final TextView tvExpenditureYear;

  @NonNull
  public final StrokeTextView tvYear;

  private FragmentAnnualReport4Binding(@NonNull ConstraintLayout rootView, @NonNull Group g,
      @NonNull ImageView iv1, @NonNull TitleBar tb, @NonNull TextView tv2, @NonNull TextView tvDay,
      @NonNull TextView tvExpenditureDay, @NonNull TextView tvExpenditureMonth,
      @NonNull TextView tvExpenditureYear, @NonNull StrokeTextView tvYear) {
    this.rootView = rootView;
    this.g = g;
    this.iv1 = iv1;
    this.tb = tb;
    this.tv2 = tv2;
    this.tvDay = tvDay;
    this.tvExpenditureDay = tvExpenditureDay;
    this.tvExpenditureMonth = tvExpenditureMonth;
    this.tvExpenditureYear = tvExpenditureYear;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnualReport4Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnualReport4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params, while false defers attaching to the
    // addView below.
    View root = inflater.inflate(2131427544, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnualReport4Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // id holds the id of the lookup in progress; the labelled break jumps past the return to the
    // error path with that value.
    missingId: {
      id = R.id.g;
      // Group comes first, so a tree lacking it fails here before any other child is checked.
      Group g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvExpenditureDay;
      TextView tvExpenditureDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureDay == null) {
        break missingId;
      }

      id = R.id.tvExpenditureMonth;
      TextView tvExpenditureMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureMonth == null) {
        break missingId;
      }

      id = R.id.tvExpenditureYear;
      TextView tvExpenditureYear = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureYear == null) {
        break missingId;
      }

      id = R.id.tvYear;
      StrokeTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only if all nine references are non-null; the constructor stores them as-is, and
      // the root must be a ConstraintLayout for the cast.
      return new FragmentAnnualReport4Binding((ConstraintLayout) rootView, g, iv1, tb, tv2, tvDay,
          tvExpenditureDay, tvExpenditureMonth, tvExpenditureYear, tvYear);
    }
    // Example: if tvExpenditureMonth is absent, the six earlier lookups succeed, id is
    // R.id.tvExpenditureMonth, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
