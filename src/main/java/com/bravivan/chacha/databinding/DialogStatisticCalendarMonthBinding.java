/*
 * Gives typed access to a nested frame and two plain views inside a FrameLayout-rooted calendar
 * month dialog layout. inflate builds the tree, and bind checks fl, v and v1 in that order. bind
 * throws with the name of the first one missing, so callers get either every reference or none.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravivan.chacha.R;

public final class DialogStatisticCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested FrameLayout found below the root; it is distinct from rootView because the lookups
   * skip the root.
   */
  @NonNull
  public final FrameLayout fl;

  /**
   * Typed only as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  private DialogStatisticCalendarMonthBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fl, @NonNull View v, @NonNull View v1) {
    this.rootView = rootView;
    this.fl = fl;
    this.v = v;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatisticCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatisticCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done explicitly below, so the returned
    // view is always the layout root.
    View root = inflater.inflate(2131427528, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatisticCalendarMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The break path leads to the throw; success returns from inside the block.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root is cast only after all three lookups have succeeded.
      return new DialogStatisticCalendarMonthBinding((FrameLayout) rootView, fl, v, v1);
    }
    // For example, when only v1 is absent, id still holds R.id.v1 and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
