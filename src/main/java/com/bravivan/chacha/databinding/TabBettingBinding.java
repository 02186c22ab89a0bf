/*
 * Gives typed access to the two text views of a tab_betting layout, a plain TextView and a
 * StrokeTextView from this app's widget package. inflate creates the layout and hands it to bind;
 * bind can also wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout with
 * both ids somewhere below it.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

/**
 * Holds the views of tab_betting; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class TabBettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final StrokeTextView tvStroke;

  private TabBettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull StrokeTextView tvStroke) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvStroke = tvStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment to addView keeps the returned root pointing at
    // the tab view itself, with layout params built for that parent.
    View root = inflater.inflate(R.layout.tab_betting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_stroke;
      // The lookup result is assigned to StrokeTextView with no type check inside
      // findChildViewById, so a tv_stroke of another view class fails with ClassCastException on
      // this line rather than as a missing view.
      StrokeTextView tvStroke = ViewBindings.findChildViewById(rootView, id);
      if (tvStroke == null) {
        break missingId;
      }

      return new TabBettingBinding((ConstraintLayout) rootView, tv, tvStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
