/*
 * Gives typed access to the eleven child views of the dialog_knapsack_fragment_synthesis layout
 * and its FrameLayout root. inflate builds the tree and passes its root to bind. bind alone calls
 * the private constructor and resolves every id first, so an instance always has all eleven views
 * or is never created. The fields are public and final, so callers read the views directly but
 * cannot replace them.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.JigsawView;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogKnapsackFragmentSynthesisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final JigsawView jvFragment;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RoundTextView tv0;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final TextView tvFragmentCount;

  @NonNull
  public final TextView tvShowCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the eleven arguments is
   * null.
   */
  private DialogKnapsackFragmentSynthesisBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPreview, @NonNull EditText et, @NonNull ImageView ivPreview,
      @NonNull ImageView ivShow, @NonNull JigsawView jvFragment, @NonNull TextView tv,
      @NonNull RoundTextView tv0, @NonNull RoundTextView tv1, @NonNull TextView tvFragmentCount,
      @NonNull TextView tvShowCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPreview = clPreview;
    this.et = et;
    this.ivPreview = ivPreview;
    this.ivShow = ivShow;
    this.jvFragment = jvFragment;
    this.tv = tv;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvFragmentCount = tvFragmentCount;
    this.tvShowCount = tvShowCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKnapsackFragmentSynthesisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root's XML layout_ attributes get no LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKnapsackFragmentSynthesisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; passing parent
    // still gives it LayoutParams of the parent's kind before addView below attaches it.
    View root = inflater.inflate(R.layout.dialog_knapsack_fragment_synthesis, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that came from this layout, including one inflated by another path; the
   * root must be a FrameLayout for the final cast.
   */
  @NonNull
  public static DialogKnapsackFragmentSynthesisBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in the order below and stop at the first failure; for example, with tv_0 absent,
    // tv_1 and the later ids are never searched.
    missingId: {
      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.jv_fragment;
      // The assignment casts whatever findChildViewById returns, so a view under jv_fragment that
      // is not a JigsawView throws ClassCastException rather than taking the break.
      JigsawView jvFragment = ViewBindings.findChildViewById(rootView, id);
      if (jvFragment == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // tv_0 and tv_1 are separate ids, each checked on its own, and both must be RoundTextView.
      id = R.id.tv_0;
      RoundTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      RoundTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_fragment_count;
      TextView tvFragmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentCount == null) {
        break missingId;
      }

      id = R.id.tv_show_count;
      TextView tvShowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogKnapsackFragmentSynthesisBinding((FrameLayout) rootView, clPreview, et,
          ivPreview, ivShow, jvFragment, tv, tv0, tv1, tvFragmentCount, tvShowCount, tvTitle);
    }
    // Only a break reaches here; the id is turned into its package:type/entry resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
