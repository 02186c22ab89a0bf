/*
 * Binds a ConstraintLayout root to six required children: an ImageView, a TitleBar, a
 * StrokeTextView and three TextViews. inflate loads the tree and passes its root to bind. bind
 * checks each child by id and either constructs the binding with all of them or throws, naming the
 * first absent one.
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

public final class FragmentAnnualReport3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final StrokeTextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvDay;

  private FragmentAnnualReport3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv3,
      @NonNull TitleBar tb, @NonNull StrokeTextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBill, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.iv3 = iv3;
    this.tb = tb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBill = tvBill;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnualReport3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnualReport3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the root comes back detached and the caller places it; layout
    // params still come from parent when one is given.
    View root = inflater.inflate(2131427543, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnualReport3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Because id is set before each lookup, breaking out carries the failing child's id; if tvBill
    // and tvDay are both missing, tvBill is reported because it is checked first.
    missingId: {
      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv1;
      // Here tv1 is typed as StrokeTextView, unlike the plain TextView tv1 in the first annual
      // report binding, so the view under this id must be of that class or the assignment fails
      // with ClassCastException.
      StrokeTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvBill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, once all six children are known to exist.
      return new FragmentAnnualReport3Binding((ConstraintLayout) rootView, iv3, tb, tv1, tv2,
          tvBill, tvDay);
    }
    // The thrown NullPointerException carries the resource name rather than the raw integer; a
    // missing tvDay, for example, yields a message ending in its id/tvDay entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
