/*
 * Binds a FrameLayout root to two required children, a DesktopPetDragLayout and a SpineView,
 * looked up by id. Both inflate overloads end in bind, so every instance either has both
 * references set or is never created.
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
import com.bravivan.chacha.mvvm.view.widget.DesktopPetDragLayout;
import com.bravivan.chacha.mvvm.view.widget.spine.SpineView;

public final class FloatDesktopPetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DesktopPetDragLayout drag;

  @NonNull
  public final SpineView sv;

  private FloatDesktopPetBinding(@NonNull FrameLayout rootView,
      @NonNull DesktopPetDragLayout drag, @NonNull SpineView sv) {
    this.rootView = rootView;
    this.drag = drag;
    this.sv = sv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatDesktopPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatDesktopPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root against it without attaching;
    // attaching happens below, and only if requested.
    View root = inflater.inflate(2131427540, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatDesktopPetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The id is assigned before each lookup, so on break it names the missing child; drag is
    // checked first, so if both are absent the message reports drag.
    missingId: {
      id = R.id.drag;
      DesktopPetDragLayout drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.sv;
      SpineView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      return new FloatDesktopPetBinding((FrameLayout) rootView, drag, sv);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
