/*
 * Binds a ConstraintLayout root to seven required children, among them an ImageView, a SpineView,
 * a TitleBar, TextViews and a StrokeTextView. Creation goes through inflate, which builds the tree
 * from a layout resource, or straight through bind for an existing tree. Both routes end in the
 * private constructor, so each public field is set once and is non-null.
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

import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;
import com.bravivan.chacha.mvvm.view.widget.spine.SpineView;

public final class FragmentAnnualReport2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final SpineView sv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final StrokeTextView tvYear;

  private FragmentAnnualReport2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull SpineView sv, @NonNull TitleBar tb, @NonNull TextView tv2, @NonNull TextView tvCoin,
      @NonNull TextView tvShow, @NonNull StrokeTextView tvYear) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.sv = sv;
    this.tb = tb;
    this.tv2 = tv2;
    this.tvCoin = tvCoin;
    this.tvShow = tvShow;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnualReport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnualReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachToParent is honoured by the explicit
    // addView that follows.
    View root = inflater.inflate(2131427542, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnualReport2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Lookups run in the order iv1, sv, tb, tv2, tvCoin, tvShow, tvYear, and the first null result
    // ends the block with id pointing at that child.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.sv;
      // The variable's type drives the generic return of findChildViewById, so a child with this
      // id but another class fails with ClassCastException rather than null.
      SpineView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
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

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvYear;
      StrokeTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after the children are found, so a wrong root type
      // surfaces only once every id has resolved.
      return new FragmentAnnualReport2Binding((ConstraintLayout) rootView, iv1, sv, tb, tv2, tvCoin,
          tvShow, tvYear);
    }
    // The name lookup runs only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
