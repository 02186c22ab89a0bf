/*
 * Wraps the activity_app_widget_edit layout as twenty typed, non-null view references plus its
 * ConstraintLayout root. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and hand the root to bind. bind resolves every required id in declaration order and
 * stops at the first one it cannot find. On success it passes all twenty views positionally into
 * the private constructor. On failure it throws a NullPointerException that names that id. No
 * adapters, listeners or layout managers are set here; the binding only holds references.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

/**
 * Every public field is assigned once in the constructor and is non-null, because bind rejects any
 * absent view before construction.
 */
public final class ActivityAppWidgetEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is itself a View subclass, so bind looks it up and checks it like any other required
   * child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Both preview containers are nested ConstraintLayouts, separate from the root, and both must be
   * present or bind throws.
   */
  @NonNull
  public final ConstraintLayout clPreview223;

  @NonNull
  public final ConstraintLayout clPreview441;

  @NonNull
  public final HorizontalSpringLayout hsl;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDays;

  @NonNull
  public final RoundImageView ivPreview;

  /**
   * Only the reference is held here; the RecyclerView gets no adapter or layout manager in this
   * class.
   */
  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position. Many share a type, such as the two RecyclerViews or the
   * eight plain TextViews, so swapping two of them still compiles but assigns views to the wrong
   * fields.
   */
  private ActivityAppWidgetEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clPreview223,
      @NonNull ConstraintLayout clPreview441, @NonNull HorizontalSpringLayout hsl,
      @NonNull RoundImageView iv, @NonNull ImageView ivAnim, @NonNull ImageView ivBack,
      @NonNull ImageView ivDays, @NonNull RoundImageView ivPreview,
      @NonNull RecyclerView rvBackground, @NonNull RecyclerView rvStyle, @NonNull TitleBar tb,
      @NonNull TextView tvBackground, @NonNull TextView tvDays, @NonNull TextView tvDesc,
      @NonNull TextView tvDialog, @NonNull RoundTextView tvSave, @NonNull TextView tvStyle,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clPreview223 = clPreview223;
    this.clPreview441 = clPreview441;
    this.hsl = hsl;
    this.iv = iv;
    this.ivAnim = ivAnim;
    this.ivBack = ivBack;
    this.ivDays = ivDays;
    this.ivPreview = ivPreview;
    this.rvBackground = rvBackground;
    this.rvStyle = rvStyle;
    this.tb = tb;
    this.tvBackground = tvBackground;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvDialog = tvDialog;
    this.tvSave = tvSave;
    this.tvStyle = tvStyle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that has no layout params from a container and is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so the inflater returns the layout root and
    // never the parent. That root is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_app_widget_edit, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below without
    // nesting twenty if statements.
    missingId: {
      id = R.id.barrier;
      // If the view with this id has a different class, the implicit cast on assignment throws
      // ClassCastException, not the missing-view exception.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clPreview223;
      ConstraintLayout clPreview223 = ViewBindings.findChildViewById(rootView, id);
      if (clPreview223 == null) {
        break missingId;
      }

      id = R.id.clPreview441;
      ConstraintLayout clPreview441 = ViewBindings.findChildViewById(rootView, id);
      if (clPreview441 == null) {
        break missingId;
      }

      id = R.id.hsl;
      HorizontalSpringLayout hsl = ViewBindings.findChildViewById(rootView, id);
      if (hsl == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivAnim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDays;
      ImageView ivDays = ViewBindings.findChildViewById(rootView, id);
      if (ivDays == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      RoundImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.rvBackground;
      RecyclerView rvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvBackground == null) {
        break missingId;
      }

      id = R.id.rvStyle;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      // Declared as RoundTextView, so the layout must use that class for this id or the
      // assignment's cast fails.
      id = R.id.tvSave;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed; the cast also requires the inflated root to be
      // a ConstraintLayout.
      return new ActivityAppWidgetEditBinding((ConstraintLayout) rootView, barrier,
          clPreview223, clPreview441, hsl, iv, ivAnim, ivBack, ivDays, ivPreview, rvBackground,
          rvStyle, tb, tvBackground, tvDays, tvDesc, tvDialog, tvSave, tvStyle, tvText, tvTitle);
    }
    // Because each lookup first stores its id in id, id here names the view that was absent.
    // getResourceName turns it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
