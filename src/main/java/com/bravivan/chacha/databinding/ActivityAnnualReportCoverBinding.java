/*
 * Wraps the activity_annual_report_cover layout as typed, non-null references to eleven of its
 * views plus its ConstraintLayout root. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each required id in a fixed order, then either builds the binding
 * through the private constructor or throws an exception naming the first id it could not find.
 * Callers reach the views through the public final fields and reach the root through getRoot.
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

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

/**
 * An instance exists only after bind has found every view, so none of the public fields is ever
 * null.
 */
public final class ActivityAnnualReportCoverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this exact instance each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout clOpen;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final StrokeTextView tv1;

  @NonNull
  public final StrokeTextView tv2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get a binding is through bind, which has already checked each
   * argument for null.
   */
  private ActivityAnnualReportCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLayout clOpen, @NonNull ImageView iv01, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivMedal, @NonNull TitleBar tb,
      @NonNull StrokeTextView tv1, @NonNull StrokeTextView tv2, @NonNull TextView tvDesc,
      @NonNull TextView tvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOpen = clOpen;
    this.iv01 = iv01;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMedal = ivMedal;
    this.tb = tb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnualReportCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualReportCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted. The inflater then uses parent only for layout
    // params and returns the layout root itself; with true it would return parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_annual_report_cover, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnualReportCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clOpen;
      // The typed assignment casts whatever view carries this id. A view of another class fails
      // with ClassCastException instead of taking the missing-id path.
      RoundLayout clOpen = ViewBindings.findChildViewById(rootView, id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv1;
      StrokeTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      StrokeTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new ActivityAnnualReportCoverBinding((ConstraintLayout) rootView, clOpen, iv01,
          ivAvatar, ivBack, ivMedal, tb, tv1, tv2, tvDesc, tvNickname, tvTitle);
    }
    // id still holds the last id tried. For example, if tvDesc is absent, every earlier lookup
    // succeeded and id is R.id.tvDesc. getResourceName turns it into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
