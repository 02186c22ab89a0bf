/*
 * Binds the feedback layout's two edit texts, back image and a text view to typed fields. The
 * inflate overloads produce a view tree and pass its root to bind, which looks up et_1, et_2,
 * ivBack and tv3 in that order. bind throws on the first gap, so a returned binding has all four
 * non-null.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

/**
 * Holds the views of activity_feedback; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv3;

  /**
   * Private; bind is the sole caller.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull ImageView ivBack, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.ivBack = ivBack;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root even when parent is given;
    // parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      // If et_1 is found and et_2 is not, id is R.id.et_2 on exit and the later ids are not
      // searched.
      id = R.id.et_2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout or this cast throws.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, et1, et2, ivBack, tv3);
    }
    // The name has the package:type/entry form, such as one ending in id/et_2 for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
