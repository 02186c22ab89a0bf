package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.scene.SceneView;

/**
 * Holds the views of activity_test; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SceneView gsv;

  /**
   * Private; only bind() calls it, once gsv is found.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull SceneView gsv) {
    this.rootView = rootView;
    this.gsv = gsv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate keeps root as the layout top view and still gives it parent's layout
    // params.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // gsv is the only required view, so a failed bind always reports R.id.gsv.
      id = R.id.gsv;
      SceneView gsv = ViewBindings.findChildViewById(rootView, id);
      if (gsv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityTestBinding((ConstraintLayout) rootView, gsv);
    }
    // The message carries the full resource name of gsv's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
