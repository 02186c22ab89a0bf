/*
 * Turns the inflated dialog_update layout into an object holding its FrameLayout root and thirteen
 * child views, including a ProgressView, a SpringLayout and three plain View fields. The inflate
 * overloads inflate the layout and hand the root to bind. bind checks each id in declaration order
 * and builds the binding only when every view exists. A missing view stops the checks and produces
 * a NullPointerException carrying that id's resource name.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.ProgressView;

/**
 * All fields are final and assigned once in the private constructor, so the references never
 * change for the life of the binding.
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ImageView ivClose;

  /**
   * line, line2 and vTitle are typed as plain View, so whatever class the layout uses for these
   * ids is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * If the view under this id is not a ProgressView, bind fails with a ClassCastException at the
   * assignment rather than returning.
   */
  @NonNull
  public final ProgressView progress;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View vTitle;

  private DialogUpdateBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ic, @NonNull ImageView ivClose, @NonNull View line, @NonNull View line2,
      @NonNull ProgressView progress, @NonNull SpringLayout sl, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull View vTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.ic = ic;
    this.ivClose = ivClose;
    this.line = line;
    this.line2 = line2;
    this.progress = progress;
    this.sl = sl;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent;
    // attaching, when requested, is done by hand just after.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break lands after this block with id naming the failed lookup. For example, if ic and cl
    // exist but ivClose does not, id is R.id.ivClose and the exception names it.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The lookup itself does not check the class; the assignment to ProgressView does, so a
      // wrong view class shows up as a ClassCastException, not as a missing view.
      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sl;
      SpringLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout and runs only after all thirteen views
      // were found.
      return new DialogUpdateBinding((FrameLayout) rootView, cl, ic, ivClose, line, line2, progress,
          sl, tvContent, tvContentTitle, tvSubTitle, tvTitle, tvUpdate, vTitle);
    }
    // The numeric id is turned into its package:id/name form so the exception states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
