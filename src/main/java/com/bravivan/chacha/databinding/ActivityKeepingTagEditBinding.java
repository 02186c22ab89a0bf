/*
 * Wraps the activity_keeping_tag_edit layout in a typed holder for its root ConstraintLayout and
 * four child views. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each id in a fixed order and either builds the holder or throws, naming the id it could
 * not find.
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
 * Holds the views of activity_keeping_tag_edit; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityKeepingTagEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already been
   * null-checked there.
   */
  private ActivityKeepingTagEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull ImageView ivBack, @NonNull TabLayout tl,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.ivBack = ivBack;
    this.tl = tl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeepingTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeepingTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent only supplies layout params, and bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_keeping_tag_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeepingTagEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_add;
      // Searches rootView's descendants for the id; a layout without it yields null here.
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityKeepingTagEditBinding((ConstraintLayout) rootView, clAdd, ivBack, tl, vp);
    }
    // getResourceName returns the full package:id/name form. If cl_add is present but iv_back is
    // not, the message names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
