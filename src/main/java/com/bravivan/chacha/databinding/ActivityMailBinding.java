/*
 * Binds the views of the activity_mail layout to typed final fields, among them a TabLayout, a
 * ViewPager2, a HorizontalSpringLayout and four fields whose names start with notify. Either
 * inflate overload hands the inflated root to bind. bind checks ten required ids in a fixed order
 * and builds the instance only if all are found; otherwise it throws with the name of the first
 * missing id. After construction the fields are final, so the binding always refers to the views
 * found at bind time.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ActivityMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalSpringLayout hp;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the app's RoundTextView, so bind fails with ClassCastException if the view at
   * notify_switch_btn is some other class.
   */
  @NonNull
  public final RoundTextView notifySwitchBtn;

  @NonNull
  public final ConstraintLayout notifySwitchCl;

  @NonNull
  public final ImageView notifySwitchClose;

  @NonNull
  public final TextView notifyTitle;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private; reached only from bind, with ten non-null views.
   */
  private ActivityMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalSpringLayout hp, @NonNull ImageView ivBack,
      @NonNull RoundTextView notifySwitchBtn, @NonNull ConstraintLayout notifySwitchCl,
      @NonNull ImageView notifySwitchClose, @NonNull TextView notifyTitle, @NonNull TitleBar tb,
      @NonNull TabLayout tl, @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.hp = hp;
    this.ivBack = ivBack;
    this.notifySwitchBtn = notifySwitchBtn;
    this.notifySwitchCl = notifySwitchCl;
    this.notifySwitchClose = notifySwitchClose;
    this.notifyTitle = notifyTitle;
    this.tb = tb;
    this.tl = tl;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  /**
   * Returns the same instance bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach.
   */
  @NonNull
  public static ActivityMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_mail, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, hp first and vp last, so the reported id is always the earliest
   * missing one.
   */
  @NonNull
  public static ActivityMailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the view being sought when a break happens.
    int id;
    missingId: {
      id = R.id.hp;
      HorizontalSpringLayout hp = ViewBindings.findChildViewById(rootView, id);
      if (hp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notify_switch_btn;
      RoundTextView notifySwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitchBtn == null) {
        break missingId;
      }

      id = R.id.notify_switch_cl;
      ConstraintLayout notifySwitchCl = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitchCl == null) {
        break missingId;
      }

      id = R.id.notify_switch_close;
      ImageView notifySwitchClose = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitchClose == null) {
        break missingId;
      }

      id = R.id.notify_title;
      TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitle == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // All ten views were found. The root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new ActivityMailBinding((ConstraintLayout) rootView, hp, ivBack, notifySwitchBtn,
          notifySwitchCl, notifySwitchClose, notifyTitle, tb, tl, tvTitle, vp);
    }
    // Example: if every view is present except vp, the break happens at the last lookup and the
    // message names vp's resource, as in package:id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
