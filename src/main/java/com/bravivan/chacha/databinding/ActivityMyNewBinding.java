/*
 * Gives typed access to the views of the activity_my_new layout, including a nested binding for
 * one included sub-layout. Both inflate overloads funnel into bind. bind resolves each id in
 * declaration order, hands the included view to ViewMyOtherBinding.bind, and builds the object
 * only when every lookup succeeds. A missing view stops the walk and ends in a
 * NullPointerException that names that id. Because bind casts the root to ConstraintLayout, the
 * layout's top element has to be one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

/**
 * Thirty-one public view fields plus the private root, all final and assigned once by the private
 * constructor. bind is the only caller of that constructor, so an instance exists only once every
 * required view has been found.
 */
public final class ActivityMyNewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the View return type of ViewBinding to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFollow;

  /**
   * The layout element with id cl_menu must be a RoundLayout. bind assigns the lookup result to
   * this type, so any other class fails there with ClassCastException.
   */
  @NonNull
  public final RoundLayout clMenu;

  @NonNull
  public final ConstraintLayout clUser;

  /**
   * Holds a nested binding rather than a View. The included layout's root is found by id and then
   * wrapped, so its own children are reached through this object instead of through fields here.
   */
  @NonNull
  public final ViewMyOtherBinding iOther;

  @NonNull
  public final ImageView iconEdit1;

  @NonNull
  public final ImageView iconEdit2;

  @NonNull
  public final ImageView ivAdRouteMore;

  @NonNull
  public final ImageView ivAdRouteTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVipBadge;

  @NonNull
  public final ImageView ivVipTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View lineOff;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final Placeholder pVip;

  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final RoundLayout rlAdRoute;

  @NonNull
  public final RoundLayout rlVip;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvAdRoute;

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

  /**
   * Receives arguments that bind has already checked against null. The included layout arrives
   * here as its binding object, not as the raw View that bind found.
   */
  private ActivityMyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFollow, @NonNull RoundLayout clMenu,
      @NonNull ConstraintLayout clUser, @NonNull ViewMyOtherBinding iOther,
      @NonNull ImageView iconEdit1, @NonNull ImageView iconEdit2, @NonNull ImageView ivAdRouteMore,
      @NonNull ImageView ivAdRouteTv, @NonNull ImageView ivBack, @NonNull ImageView ivCrown,
      @NonNull ImageView ivSetting, @NonNull ImageView ivVipBadge, @NonNull ImageView ivVipTitle,
      @NonNull View lineOff, @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull Placeholder pVip, @NonNull RoundImageView riv, @NonNull RoundLayout rlAdRoute,
      @NonNull RoundLayout rlVip, @NonNull RecyclerView rvMenu, @NonNull TitleBar tb,
      @NonNull TextView tvAdRoute, @NonNull TextView tvFansCount, @NonNull TextView tvFollowCount,
      @NonNull RoundTextView tvLogin, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull RoundTextView tvVipOpen, @NonNull TextView tvVipSubtitle,
      @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.clFollow = clFollow;
    this.clMenu = clMenu;
    this.clUser = clUser;
    this.iOther = iOther;
    this.iconEdit1 = iconEdit1;
    this.iconEdit2 = iconEdit2;
    this.ivAdRouteMore = ivAdRouteMore;
    this.ivAdRouteTv = ivAdRouteTv;
    this.ivBack = ivBack;
    this.ivCrown = ivCrown;
    this.ivSetting = ivSetting;
    this.ivVipBadge = ivVipBadge;
    this.ivVipTitle = ivVipTitle;
    this.lineOff = lineOff;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.pVip = pVip;
    this.riv = riv;
    this.rlAdRoute = rlAdRoute;
    this.rlVip = rlVip;
    this.rvMenu = rvMenu;
    this.tb = tb;
    this.tvAdRoute = tvAdRoute;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvLogin = tvLogin;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvVipOpen = tvVipOpen;
    this.tvVipSubtitle = tvVipSubtitle;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against any
   * container. The three-argument overload is needed when a parent is known.
   */
  @NonNull
  public static ActivityMyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent, so bind always receives the
    // inflated root. parent still supplies the layout parameters. A true attachToParent calls
    // addView on parent directly, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among the descendants of rootView with ViewBindings.findChildViewById, in the
   * order written below. The first null leaves the labelled block.
   */
  @NonNull
  public static ActivityMyNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor and reaches the throw after the block, with id
    // still set to the failing lookup. For example, if cl_follow and tv_login are both absent,
    // only cl_follow is reported, because the walk stops at the first miss.
    missingId: {
      id = R.id.cl_follow;
      ConstraintLayout clFollow = ViewBindings.findChildViewById(rootView, id);
      if (clFollow == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      RoundLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.i_other;
      // Looked up as a plain View because only the id is needed at this point. Its typed children
      // come from the nested bind call that follows.
      View iOther = ViewBindings.findChildViewById(rootView, id);
      if (iOther == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so the nested binding is built even when a
      // later lookup fails. In that case it is dropped along with every other local.
      ViewMyOtherBinding iOtherBinding = ViewMyOtherBinding.bind(iOther);

      id = R.id.icon_edit_1;
      ImageView iconEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit1 == null) {
        break missingId;
      }

      id = R.id.icon_edit_2;
      ImageView iconEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit2 == null) {
        break missingId;
      }

      id = R.id.iv_ad_route_more;
      ImageView ivAdRouteMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAdRouteMore == null) {
        break missingId;
      }

      id = R.id.iv_ad_route_tv;
      ImageView ivAdRouteTv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdRouteTv == null) {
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

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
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

      id = R.id.line_off;
      View lineOff = ViewBindings.findChildViewById(rootView, id);
      if (lineOff == null) {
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

      id = R.id.rl_ad_route;
      RoundLayout rlAdRoute = ViewBindings.findChildViewById(rootView, id);
      if (rlAdRoute == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RoundLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_ad_route;
      TextView tvAdRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvAdRoute == null) {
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

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // after every child lookup has succeeded.
      return new ActivityMyNewBinding((ConstraintLayout) rootView, clFollow, clMenu, clUser,
          iOtherBinding, iconEdit1, iconEdit2, ivAdRouteMore, ivAdRouteTv, ivBack, ivCrown,
          ivSetting, ivVipBadge, ivVipTitle, lineOff, llFans, llFollow, pVip, riv, rlAdRoute, rlVip,
          rvMenu, tb, tvAdRoute, tvFansCount, tvFollowCount, tvLogin, tvSubtitle, tvTitle, tvVipOpen,
          tvVipSubtitle, tvVipTime);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message names
    // the exact layout entry to add or correct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
