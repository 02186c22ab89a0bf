/*
 * Ties the root of the fragment_annual_report_6 layout to eight of its descendant views, found by
 * ID, and exposes them as typed final fields. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up every ID in a fixed order and either calls the private
 * constructor or throws on the first absent view. A returned instance therefore never holds a null
 * field.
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

public final class FragmentAnnualReport6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final StrokeTextView tvKeywords;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final StrokeTextView tvYear;

  /**
   * Reached only through bind, after every argument has been checked for null.
   */
  private FragmentAnnualReport6Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv0,
      @NonNull ImageView iv3, @NonNull ImageView iv5, @NonNull TitleBar tb, @NonNull TextView tv2,
      @NonNull StrokeTextView tvKeywords, @NonNull TextView tvSurplus,
      @NonNull StrokeTextView tvYear) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.iv3 = iv3;
    this.iv5 = iv5;
    this.tb = tb;
    this.tv2 = tv2;
    this.tvKeywords = tvKeywords;
    this.tvSurplus = tvSurplus;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnualReport6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnualReport6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and inflate
    // returns the layout's own root, which is what bind expects; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_annual_report_6, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnualReport6Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the ID that was
      // missing; if iv_0 is found but iv_3 is not, the message names iv_3 and the remaining IDs
      // are not searched.
      id = R.id.iv_0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_keywords;
      StrokeTextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_year;
      StrokeTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every ID was found.
      return new FragmentAnnualReport6Binding((ConstraintLayout) rootView, iv0, iv3, iv5, tb, tv2,
          tvKeywords, tvSurplus, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
