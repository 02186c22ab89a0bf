/*
 * Holds a tab strip, a pager and two plain views from a FrameLayout-rooted dialog layout. inflate
 * hands the new tree to bind. bind finds tl, v, v1 and vp in that order and throws with the first
 * missing id's name, so callers get either every reference or none.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bravivan.chacha.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogStatisticCalendarMonthYearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind only looks this up; nothing here connects it to vp.
   */
  @NonNull
  public final TabLayout tl;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  /**
   * A different view class under R.id.vp makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager2 vp;

  private DialogStatisticCalendarMonthYearBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout tl, @NonNull View v, @NonNull View v1, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tl = tl;
    this.v = v;
    this.v1 = v1;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatisticCalendarMonthYearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatisticCalendarMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the returned view as this layout's root; attaching follows only on
    // request.
    View root = inflater.inflate(2131427529, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatisticCalendarMonthYearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break is the sole way to reach the throw below.
    missingId: {
      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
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

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has succeeded.
      return new DialogStatisticCalendarMonthYearBinding((FrameLayout) rootView, tl, v, v1, vp);
    }
    // For example, with tl present but v absent, id still holds R.id.v, so the message names v
    // even if vp is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
