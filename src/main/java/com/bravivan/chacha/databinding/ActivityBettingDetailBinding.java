/*
 * Binds activity_betting_detail, exposing nine views beside the root ConstraintLayout: a
 * ConstraintLayout, two ImageViews, a RecyclerView, a SpringScrollView and four TextViews. The
 * inflate overloads create the tree and pass it to bind. bind checks the ids in declaration order
 * and throws naming the first one absent. Fields point into the live tree, so changes made through
 * them show on the screen it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * Holds the views of activity_betting_detail; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityBettingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rv;

  /**
   * The lookup is generic, so if the view with id sv is not a SpringScrollView, the assignment
   * throws ClassCastException rather than returning null.
   */
  @NonNull
  public final SpringScrollView sv;

  /**
   * tb_title and tv_title are distinct ids bound to distinct TextViews; swapping them in the
   * layout would still pass bind but swap which text each field controls.
   */
  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityBettingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRule, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull RecyclerView rv, @NonNull SpringScrollView sv, @NonNull TextView tbTitle,
      @NonNull TextView tvFinish, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRule = clRule;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rv = rv;
    this.sv = sv;
    this.tbTitle = tbTitle;
    this.tvFinish = tvFinish;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root that bind needs; addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.activity_betting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBettingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_rule;
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv;
      SpringScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TextView tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ActivityBettingDetailBinding((ConstraintLayout) rootView, clRule, ivBack, ivShare,
          rv, sv, tbTitle, tvFinish, tvSubtitle, tvTitle);
    }
    // id holds the first missing view in check order; with sv and tv_title both absent, sv is
    // named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
