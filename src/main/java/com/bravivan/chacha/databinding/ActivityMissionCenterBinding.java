/*
 * Binds the views of the activity_mission_center layout to typed final fields, so callers reach
 * them directly. An inflate overload inflates the layout and passes its root to bind. bind looks
 * up eight required children in a fixed order and builds the instance through the private
 * constructor when all exist. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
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

import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.SupportImageView;

public final class ActivityMissionCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's SupportImageView, so the view at bg_cirrus must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final SupportImageView bgCirrus;

  @NonNull
  public final ConstraintLayout clGoldValue;

  /**
   * goldTv and goldValue are two separate TextViews, found by gold_tv and gold_value.
   */
  @NonNull
  public final TextView goldTv;

  @NonNull
  public final TextView goldValue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView missionRv;

  @NonNull
  public final TitleBar tb;

  /**
   * Private; only bind constructs instances, and only with all eight views in hand.
   */
  private ActivityMissionCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SupportImageView bgCirrus, @NonNull ConstraintLayout clGoldValue,
      @NonNull TextView goldTv, @NonNull TextView goldValue, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBg, @NonNull RecyclerView missionRv, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.bgCirrus = bgCirrus;
    this.clGoldValue = clGoldValue;
    this.goldTv = goldTv;
    this.goldValue = goldValue;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.missionRv = missionRv;
    this.tb = tb;
  }

  /**
   * Returns the root passed to bind, with no further lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityMissionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The manual addView below does that when attachToParent
    // is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mission_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: a layout with bg_cirrus and cl_gold_value but no gold_tv exits at the third
   * lookup, which leaves id set to R.id.gold_tv for the message.
   */
  @NonNull
  public static ActivityMissionCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_cirrus;
      SupportImageView bgCirrus = ViewBindings.findChildViewById(rootView, id);
      if (bgCirrus == null) {
        break missingId;
      }

      id = R.id.cl_gold_value;
      ConstraintLayout clGoldValue = ViewBindings.findChildViewById(rootView, id);
      if (clGoldValue == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.gold_value;
      TextView goldValue = ViewBindings.findChildViewById(rootView, id);
      if (goldValue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.mission_rv;
      RecyclerView missionRv = ViewBindings.findChildViewById(rootView, id);
      if (missionRv == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityMissionCenterBinding((ConstraintLayout) rootView, bgCirrus, clGoldValue,
          goldTv, goldValue, ivBack, ivTopBg, missionRv, tb);
    }
    // Converts the failing id to a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
