/*
 * Wraps the view_my_other layout so callers reach its three ConstraintLayouts, three ImageViews
 * and title TextView through typed final fields. Both inflate overloads build the view tree and
 * end in bind, which also accepts a view that was inflated elsewhere. bind resolves the seven ids
 * in a fixed order and constructs the binding only when every one is found. getRoot hands back the
 * root as a RoundLayout.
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

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ViewMyOtherBinding implements ViewBinding {
  @NonNull
  private final RoundLayout rootView;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clEncourage;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivEncourage;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final TextView tvTitle;

  private ViewMyOtherBinding(@NonNull RoundLayout rootView, @NonNull ConstraintLayout clAbout,
      @NonNull ConstraintLayout clEncourage, @NonNull ConstraintLayout clFeedback,
      @NonNull ImageView ivAbout, @NonNull ImageView ivEncourage, @NonNull ImageView ivFeedback,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clEncourage = clEncourage;
    this.clFeedback = clFeedback;
    this.ivAbout = ivAbout;
    this.ivEncourage = ivEncourage;
    this.ivFeedback = ivFeedback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive the root's layout params from, and the
    // view stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make it return the parent instead of the inflated view, so
    // inflation is always detached here and addView attaches afterwards; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_my_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id naming the first view not found;
    // if cl_about and cl_encourage resolve but cl_feedback does not, the error names cl_feedback
    // and the four later ids are never searched.
    missingId: {
      id = R.id.cl_about;
      ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.cl_encourage;
      ConstraintLayout clEncourage = ViewBindings.findChildViewById(rootView, id);
      if (clEncourage == null) {
        break missingId;
      }

      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.ivAbout;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.ivEncourage;
      ImageView ivEncourage = ViewBindings.findChildViewById(rootView, id);
      if (ivEncourage == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // RoundLayout.
      return new ViewMyOtherBinding((RoundLayout) rootView, clAbout, clEncourage, clFeedback,
          ivAbout, ivEncourage, ivFeedback, tvTitle);
    }
    // Turns the failing id into its resource name for the message, for example
    // "com.bravivan.chacha:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
