/*
 * Wraps the activity_app_widget_my layout as six typed view references plus its ConstraintLayout
 * root. The inflate overloads inflate the layout and pass the root to bind. bind checks the six
 * ids in order and either constructs the binding or throws naming the first missing id.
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
import com.bravivan.chacha.R;

/**
 * Instances come only from bind, so every public field refers to a view that was found in the
 * layout.
 */
public final class ActivityAppWidgetMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final ViewPager2 vp;

  private ActivityAppWidgetMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TitleBar tb, @NonNull TabLayout tl, @NonNull TextView tvTitle,
      @NonNull TextView tvTutorial, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tb = tb;
    this.tl = tl;
    this.tvTitle = tvTitle;
    this.tvTutorial = tvTutorial;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params are left for whoever
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. Attaching happens
    // separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_widget_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the exception reports the
      // first one in this sequence.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new ActivityAppWidgetMyBinding((ConstraintLayout) rootView, ivBack, tb, tl, tvTitle,
          tvTutorial, vp);
    }
    // Resolves the failing int id to its resource name. For example, a missing tvTutorial is
    // reported by name rather than by its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
