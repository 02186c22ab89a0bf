/*
 * Binds activity_betting, exposing the cl_rule ConstraintLayout, the iv_back ImageView, the tab
 * TabLayout and the vp ViewPager2 beside the root ConstraintLayout. Both inflate overloads
 * delegate to bind after inflating. bind looks up the four ids in order and throws on the first
 * absent one. The binding does not link the tabs to the pager; it only holds references to them.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravivan.chacha.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_betting; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityBettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final ImageView ivBack;

  /**
   * Named tab here where the bank layout uses tl, so the same kind of view is reached through
   * different fields in the two bindings.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  private ActivityBettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRule, @NonNull ImageView ivBack, @NonNull TabLayout tab,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.clRule = clRule;
    this.ivBack = ivBack;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; it is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_betting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_rule;
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Checked after iv_back and before vp, so a layout missing tab and vp reports tab.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityBettingBinding((ConstraintLayout) rootView, clRule, ivBack, tab, vp);
    }
    // id is the first missing view's id, expanded to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
