/*
 * Binds the item_small_punch_card layout to seven required descendant views plus its
 * ConstraintLayout root. inflate builds the view tree from the layout resource and hands it to
 * bind. bind resolves each id in declaration order and stops at the first one it cannot find. Only
 * when all seven exist does it build the holder through the private constructor. The fields are
 * final and never reassigned, so one instance stays tied to one inflated tree for its whole life.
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

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemSmallPunchCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout cl;

  @NonNull
  public final ConstraintLayout clockCl;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivClocked;

  @NonNull
  public final TextView tvSubtitleB;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvUnclocked;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ItemSmallPunchCardBinding(@NonNull ConstraintLayout rootView, @NonNull RoundLayout cl,
      @NonNull ConstraintLayout clockCl, @NonNull ImageView ivAward, @NonNull ImageView ivClocked,
      @NonNull TextView tvSubtitleB, @NonNull TextView tvTitle,
      @NonNull RoundTextView tvUnclocked) {
    this.rootView = rootView;
    this.cl = cl;
    this.clockCl = clockCl;
    this.ivAward = ivAward;
    this.ivClocked = ivClocked;
    this.tvSubtitleB = tvSubtitleB;
    this.tvTitle = tvTitle;
    this.tvUnclocked = tvUnclocked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallPunchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view comes back detached, and without a parent
    // no layout params are generated for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallPunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the inflater can build layout params for the
    // root, while attaching is left to the explicit addView below. If attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_small_punch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallPunchCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Every lookup shares this block: a null result breaks out with id still set to the failing
    // view. For example, a layout lacking iv_award stops after cl and clock_cl were found, and the
    // error names iv_award.
    missingId: {
      // This is the same R class as the import, written out in full, so the id value is identical
      // either way.
      id = com.melvitix.tools.R.id.cl;
      RoundLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clock_cl;
      ConstraintLayout clockCl = ViewBindings.findChildViewById(rootView, id);
      if (clockCl == null) {
        break missingId;
      }

      id = R.id.iv_award;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.iv_clocked;
      ImageView ivClocked = ViewBindings.findChildViewById(rootView, id);
      if (ivClocked == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_b;
      TextView tvSubtitleB = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleB == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unclocked;
      RoundTextView tvUnclocked = ViewBindings.findChildViewById(rootView, id);
      if (tvUnclocked == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type throws ClassCastException only after all
      // seven children have resolved.
      return new ItemSmallPunchCardBinding((ConstraintLayout) rootView, cl, clockCl, ivAward,
          ivClocked, tvSubtitleB, tvTitle, tvUnclocked);
    }
    // Reached only through a break, so id names exactly the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
