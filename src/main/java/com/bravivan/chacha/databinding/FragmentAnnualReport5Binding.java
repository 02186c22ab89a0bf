/*
 * Binds a ConstraintLayout root to eight required children: two ImageViews, a TitleBar, a
 * StrokeTextView and four TextViews, three of them the expenditure tags. Callers either inflate a
 * fresh tree or bind an existing one, and both routes end in bind. bind resolves the ids in a
 * fixed order and either returns a binding with every field non-null or throws, naming the first
 * absent child. After that the binding is read-only, exposing the root through getRoot and the
 * children through public final fields.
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

public final class FragmentAnnualReport5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final StrokeTextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvExpenditureTag1;

  @NonNull
  public final TextView tvExpenditureTag2;

  @NonNull
  public final TextView tvExpenditureTag3;

  /**
   * Private, so instances exist only through bind, which passes views it has already checked for
   * null.
   */
  private FragmentAnnualReport5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull TitleBar tb, @NonNull StrokeTextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvExpenditureTag1,
      @NonNull TextView tvExpenditureTag2, @NonNull TextView tvExpenditureTag3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tb = tb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvExpenditureTag1 = tvExpenditureTag1;
    this.tvExpenditureTag2 = tvExpenditureTag2;
    this.tvExpenditureTag3 = tvExpenditureTag3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnualReport5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnualReport5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is left to the explicit step
    // below.
    View root = inflater.inflate(2131427545, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnualReport5Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each id is written before its lookup, so the break hands the failing one to the code after
    // the block; iv1 and iv2 are checked before tb.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv1;
      StrokeTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvExpenditureTag1;
      TextView tvExpenditureTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureTag1 == null) {
        break missingId;
      }

      id = R.id.tvExpenditureTag2;
      TextView tvExpenditureTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureTag2 == null) {
        break missingId;
      }

      id = R.id.tvExpenditureTag3;
      TextView tvExpenditureTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureTag3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children have resolved.
      return new FragmentAnnualReport5Binding((ConstraintLayout) rootView, iv1, iv2, tb, tv1, tv2,
          tvExpenditureTag1, tvExpenditureTag2, tvExpenditureTag3);
    }
    // Example: with both ImageViews, tb, tv1, tv2 and tag 1 present but tag 2 missing, id is
    // R.id.tvExpenditureTag2, and tag 3 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
