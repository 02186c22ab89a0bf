/*
 * Connects the activity_my layout to typed fields. Inflate builds the view tree from that layout
 * and hands its root to bind. Bind looks up each required child by id, wraps the three included
 * sub-layouts in their own binding objects, and stores everything in one immutable instance.
 * Callers either inflate or bind a tree that already exists, then use getRoot for the same root
 * view. If any required id is absent, bind stops at the first one missing and throws a
 * NullPointerException that names it.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ActivityMyBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind. It is private, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final ConstraintLayout clUser;

  /**
   * Holds the binding of the included i_data sub-layout, not the view itself, so its children are
   * reached through this object. iIndividuation and iOther work the same way.
   */
  @NonNull
  public final ViewMyDataBinding iData;

  @NonNull
  public final ViewMyIndividuationBinding iIndividuation;

  @NonNull
  public final ViewMyOtherBinding iOther;

  @NonNull
  public final ImageView iconEdit1;

  @NonNull
  public final ImageView iconEdit2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivVipBadge;

  @NonNull
  public final ImageView ivVipTitle;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llInviteFriends;

  @NonNull
  public final LinearLayout llVisitSetting;

  @NonNull
  public final Placeholder pVip;

  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final RoundLayout rlVip;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final RoundTextView tvLogin;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvVipOpen;

  @NonNull
  public final TextView tvVipSubtitle;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final View vFollow;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded. That is
   * what lets every field be non-null.
   */
  private ActivityMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFollow, @NonNull ConstraintLayout clUser,
      @NonNull ViewMyDataBinding iData, @NonNull ViewMyIndividuationBinding iIndividuation,
      @NonNull ViewMyOtherBinding iOther, @NonNull ImageView iconEdit1,
      @NonNull ImageView iconEdit2, @NonNull ImageView ivBack, @NonNull ImageView ivCrown,
      @NonNull ImageView ivVipBadge, @NonNull ImageView ivVipTitle, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llInviteFriends,
      @NonNull LinearLayout llVisitSetting, @NonNull Placeholder pVip, @NonNull RoundImageView riv,
      @NonNull RoundLayout rlVip, @NonNull TitleBar tb, @NonNull TextView tvFansCount,
      @NonNull TextView tvFollowCount, @NonNull RoundTextView tvLogin, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull RoundTextView tvVipOpen, @NonNull TextView tvVipSubtitle,
      @NonNull TextView tvVipTime, @NonNull View vFollow) {
    this.rootView = rootView;
    this.clFollow = clFollow;
    this.clUser = clUser;
    this.iData = iData;
    this.iIndividuation = iIndividuation;
    this.iOther = iOther;
    this.iconEdit1 = iconEdit1;
    this.iconEdit2 = iconEdit2;
    this.ivBack = ivBack;
    this.ivCrown = ivCrown;
    this.ivVipBadge = ivVipBadge;
    this.ivVipTitle = ivVipTitle;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llInviteFriends = llInviteFriends;
    this.llVisitSetting = llVisitSetting;
    this.pVip = pVip;
    this.riv = riv;
    this.rlVip = rlVip;
    this.tb = tb;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvLogin = tvLogin;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvVipOpen = tvVipOpen;
    this.tvVipSubtitle = tvVipSubtitle;
    this.tvVipTime = tvVipTime;
    this.vFollow = vFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below. Passing parent
    // here still lets the layout's root attributes become layout params for that parent.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every lookup sits inside this labeled block. A null result breaks out to the throw below,
    // and full success returns from inside, so code after the block runs only on failure. Checks
    // run in the listed order, so the first missing id is the one reported. For example, if
    // cl_follow and cl_user are found but i_data is not, id holds R.id.i_data and no later id is
    // checked.
    missingId: {
      id = R.id.cl_follow;
      ConstraintLayout clFollow = ViewBindings.findChildViewById(rootView, id);
      if (clFollow == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.i_data;
      // Fetched as a plain View because the nested binding needs only its root.
      // ViewMyDataBinding.bind on the next lines can itself throw if the included layout lacks one
      // of its own required views.
      View iData = ViewBindings.findChildViewById(rootView, id);
      if (iData == null) {
        break missingId;
      }
      ViewMyDataBinding binding_iData = ViewMyDataBinding.bind(iData);

      id = R.id.i_individuation;
      View iIndividuation = ViewBindings.findChildViewById(rootView, id);
      if (iIndividuation == null) {
        break missingId;
      }
      // Bound right after its lookup, so a failure inside this sub-layout is raised before the
      // outer lookups that follow are even tried.
      ViewMyIndividuationBinding binding_iIndividuation = ViewMyIndividuationBinding.bind(iIndividuation);

      id = R.id.i_other;
      View iOther = ViewBindings.findChildViewById(rootView, id);
      if (iOther == null) {
        break missingId;
      }
      ViewMyOtherBinding binding_iOther = ViewMyOtherBinding.bind(iOther);

      id = R.id.icon_edit1;
      ImageView iconEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit1 == null) {
        break missingId;
      }

      id = R.id.icon_edit2;
      ImageView iconEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_vip_badge;
      ImageView ivVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBadge == null) {
        break missingId;
      }

      id = R.id.iv_vip_title;
      ImageView ivVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTitle == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_invite_friends;
      LinearLayout llInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriends == null) {
        break missingId;
      }

      id = R.id.ll_visit_setting;
      LinearLayout llVisitSetting = ViewBindings.findChildViewById(rootView, id);
      if (llVisitSetting == null) {
        break missingId;
      }

      id = R.id.p_vip;
      Placeholder pVip = ViewBindings.findChildViewById(rootView, id);
      if (pVip == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RoundLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RoundTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.tv_vip_open;
      RoundTextView tvVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_vip_subtitle;
      TextView tvVipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.v_follow;
      View vFollow = ViewBindings.findChildViewById(rootView, id);
      if (vFollow == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, not the missing-view error.
      return new ActivityMyBinding((ConstraintLayout) rootView, clFollow, clUser, binding_iData,
          binding_iIndividuation, binding_iOther, iconEdit1, iconEdit2, ivBack, ivCrown,
          ivVipBadge, ivVipTitle, llFans, llFollow, llInviteFriends, llVisitSetting, pVip, riv,
          rlVip, tb, tvFansCount, tvFollowCount, tvLogin, tvSubtitle, tvTitle, tvVipOpen,
          tvVipSubtitle, tvVipTime, vFollow);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
