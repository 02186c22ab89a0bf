/*
 * Keeps final references to the views of the activity_bank_plan_detail layout so callers can reach
 * them without repeated findViewById calls. inflate builds the view tree and passes its root to
 * bind. bind looks up every required child by ID and hands them, with the root, to the private
 * constructor. If a child is missing, construction stops with a NullPointerException that names
 * the resource. After that the instance only holds the references, and getRoot exposes the
 * top-level ConstraintLayout.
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

import com.melvitix.tools.R;
import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.mvvm.view.widget.PercentageView;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ActivityBankPlanDetailBinding implements ViewBinding {
  /**
   * Private, so the top-level view is reached only through getRoot, which is what the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout cl;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final RoundImageView ivShare;

  @NonNull
  public final PercentageView pv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar tb;

  /**
   * Field names are the layout IDs in camel case; for example, tv_completed_money becomes
   * tvCompletedMoney. tvEdit's ID is already written that way, as the lookup in bind shows.
   */
  @NonNull
  public final TextView tvCompletedMoney;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPlanClock;

  @NonNull
  public final RoundTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvType;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * checked that every argument is non-null.
   */
  private ActivityBankPlanDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RoundLayout cl,
      @NonNull ConstraintLayout clDetail, @NonNull RoundImageView iv, @NonNull ImageView ivBack,
      @NonNull ImageView ivCompleted, @NonNull RoundImageView ivShare, @NonNull PercentageView pv,
      @NonNull RecyclerView rv, @NonNull TitleBar tb, @NonNull TextView tvCompletedMoney,
      @NonNull TextView tvEdit, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPercentage, @NonNull TextView tvPlanClock, @NonNull RoundTextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull RoundTextView tvType,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cl = cl;
    this.clDetail = clDetail;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivCompleted = ivCompleted;
    this.ivShare = ivShare;
    this.pv = pv;
    this.rv = rv;
    this.tb = tb;
    this.tvCompletedMoney = tvCompletedMoney;
    this.tvEdit = tvEdit;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvPlanClock = tvPlanClock;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  /**
   * Returns the same view that bind received and cast, meaning the top of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root is neither attached nor given
   * layout params derived from a parent.
   */
  @NonNull
  public static ActivityBankPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, while a given parent still
    // supplies the root's layout params; attaching is done explicitly below instead.
    View root = inflater.inflate(R.layout.activity_bank_plan_detail, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs, not only a freshly inflated one, but the root
   * itself must be a ConstraintLayout because of the cast before the constructor call.
   */
  @NonNull
  public static ActivityBankPlanDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID it was
    // searching for, so the single throw after the block can name it.
    missingId: {
      id = R.id.cl;
      RoundLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_completed;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.iv_share;
      RoundImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.pv;
      PercentageView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Example: if every lookup through rv succeeds but tb is absent, id equals R.id.tb at the
      // break, the rest of the lookups are skipped, and that name is reported.
      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_completed_money;
      TextView tvCompletedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedMoney == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_plan_clock;
      TextView tvPlanClock = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanClock == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RoundTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      RoundTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // root is some other view type.
      return new ActivityBankPlanDetailBinding((ConstraintLayout) rootView, cl, clDetail, iv,
          ivBack, ivCompleted, ivShare, pv, rv, tb, tvCompletedMoney, tvEdit, tvMoney, tvName,
          tvPercentage, tvPlanClock, tvStatus, tvTime, tvTitle, tvType, vLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if these resources don't know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is ever returned with a missing view, which keeps the @NonNull promise on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
