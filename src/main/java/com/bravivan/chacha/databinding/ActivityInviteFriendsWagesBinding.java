/*
 * Holds typed references to every view with an ID in the invite-friends wages layout, so callers
 * reach those views through fields instead of repeated lookups. inflate builds the view tree from
 * R.layout.activity_invite_friends_wages and hands its root to bind; bind can also be called
 * directly on a tree that is already inflated. bind looks up each required child by ID, stops at
 * the first one it cannot find and throws, and otherwise passes all forty views and the root to
 * the private constructor. After that the object is only read, since every field is final and
 * non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.banner.Banner;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

/**
 * Implements ViewBinding so code written against that interface can get the layout root through
 * getRoot without knowing this concrete type.
 */
public final class ActivityInviteFriendsWagesBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it
   * already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is assigned exactly once in the constructor, from a lookup in
   * bind that was checked for null, so callers can use these fields without null checks for the
   * life of this object.
   */
  @NonNull
  public final Banner bannerNameList;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clHowTitle;

  @NonNull
  public final ConstraintLayout clWages;

  @NonNull
  public final ConstraintLayout clWagesTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBinding;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RoundLayout rlCode;

  @NonNull
  public final RoundLayout rlFriendsList;

  @NonNull
  public final RoundLayout rlHow;

  @NonNull
  public final RoundLayout rlShare;

  @NonNull
  public final RoundLayout rlWages;

  @NonNull
  public final RoundLayout rlWages1;

  @NonNull
  public final RoundLayout rlWages2;

  @NonNull
  public final RecyclerView rvHow;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final StrokeTextView tvCardMoney;

  @NonNull
  public final TextView tvCardSubtitle;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final StrokeTextView tvCode;

  @NonNull
  public final RoundTextView tvCodeCopy;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvFriendsListTitle;

  @NonNull
  public final TextView tvHowTitle;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWages1;

  @NonNull
  public final TextView tvWages2;

  @NonNull
  public final TextView tvWages3;

  @NonNull
  public final StrokeTextView tvWagesBalance;

  @NonNull
  public final StrokeTextView tvWagesSum;

  @NonNull
  public final TextView tvWagesTitle;

  @NonNull
  public final StrokeTextView tvWagesUnsettled;

  @NonNull
  public final RoundTextView tvWithdraw;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null; the parameter order must match the argument order of the call at the end of bind.
   */
  private ActivityInviteFriendsWagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerNameList, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clHowTitle, @NonNull ConstraintLayout clWages,
      @NonNull ConstraintLayout clWagesTitle, @NonNull Guideline guideline, @NonNull ImageView ivBack,
      @NonNull ImageView ivBinding, @NonNull ImageView ivShare, @NonNull ImageView ivTitle,
      @NonNull RoundLayout rlCode, @NonNull RoundLayout rlFriendsList, @NonNull RoundLayout rlHow,
      @NonNull RoundLayout rlShare, @NonNull RoundLayout rlWages, @NonNull RoundLayout rlWages1,
      @NonNull RoundLayout rlWages2, @NonNull RecyclerView rvHow, @NonNull TitleBar tb,
      @NonNull TabLayout tl, @NonNull StrokeTextView tvCardMoney, @NonNull TextView tvCardSubtitle,
      @NonNull TextView tvCardTitle, @NonNull StrokeTextView tvCode,
      @NonNull RoundTextView tvCodeCopy, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvFriendsListTitle, @NonNull TextView tvHowTitle, @NonNull TextView tvRule,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull TextView tvWages1,
      @NonNull TextView tvWages2, @NonNull TextView tvWages3,
      @NonNull StrokeTextView tvWagesBalance, @NonNull StrokeTextView tvWagesSum,
      @NonNull TextView tvWagesTitle, @NonNull StrokeTextView tvWagesUnsettled,
      @NonNull RoundTextView tvWithdraw, @NonNull ViewPager2 vp) {
    // Only assignments happen here; no view is configured, so listeners, adapters and text are
    // left to the caller.
    this.rootView = rootView;
    this.bannerNameList = bannerNameList;
    this.clCard = clCard;
    this.clHowTitle = clHowTitle;
    this.clWages = clWages;
    this.clWagesTitle = clWagesTitle;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivBinding = ivBinding;
    this.ivShare = ivShare;
    this.ivTitle = ivTitle;
    this.rlCode = rlCode;
    this.rlFriendsList = rlFriendsList;
    this.rlHow = rlHow;
    this.rlShare = rlShare;
    this.rlWages = rlWages;
    this.rlWages1 = rlWages1;
    this.rlWages2 = rlWages2;
    this.rvHow = rvHow;
    this.tb = tb;
    this.tl = tl;
    this.tvCardMoney = tvCardMoney;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvCardTitle = tvCardTitle;
    this.tvCode = tvCode;
    this.tvCodeCopy = tvCodeCopy;
    this.tvCodeTitle = tvCodeTitle;
    this.tvFriendsListTitle = tvFriendsListTitle;
    this.tvHowTitle = tvHowTitle;
    this.tvRule = tvRule;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvWages1 = tvWages1;
    this.tvWages2 = tvWages2;
    this.tvWages3 = tvWages3;
    this.tvWagesBalance = tvWagesBalance;
    this.tvWagesSum = tvWagesSum;
    this.tvWagesTitle = tvWagesTitle;
    this.tvWagesUnsettled = tvWagesUnsettled;
    this.tvWithdraw = tvWithdraw;
    this.vp = vp;
  }

  /**
   * Returns the same root instance on every call; it is the view to pass to setContentView or to
   * return from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For use when no parent is known: the layout is inflated without a parent and is not attached,
   * so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityInviteFriendsWagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because this method calls parent.addView
   * itself.
   */
  @NonNull
  public static ActivityInviteFriendsWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given. The parent is still
    // used to build the root's layout params, and LayoutInflater returns the inflated root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_invite_friends_wages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same null-checked lookups as a direct call to bind, so a layout that lacks any
    // required ID fails here with the exception from bind.
    return bind(root);
  }

  /**
   * rootView must be the root of the inflated tree, and its own class must be ConstraintLayout,
   * because it is cast to that type when the binding is built.
   */
  @NonNull
  public static ActivityInviteFriendsWagesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // The labeled block serves as an early exit: any failed lookup breaks out to the error path
    // after the block, while full success returns from inside it.
    missingId: {
      // Each step sets id before searching, so after a break id is always the ID that failed. For
      // example, if banner_name_list is found but cl_card is not, the break happens with id equal
      // to R.id.cl_card, and the message names cl_card.
      id = R.id.banner_name_list;
      // ViewBindings.findChildViewById searches the descendants of rootView for this ID and
      // returns null if none has it. The generic result is cast to Banner at the assignment, so a
      // view with this ID but a different class raises ClassCastException.
      Banner bannerNameList = ViewBindings.findChildViewById(rootView, id);
      // Every lookup is mandatory and none is optional, so a single missing ID stops binding.
      if (bannerNameList == null) {
        break missingId;
      }

      // Views are checked in the order of this sequence, not the order of the layout tree, so when
      // several IDs are missing only the first one in this sequence is reported.
      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_how_title;
      ConstraintLayout clHowTitle = ViewBindings.findChildViewById(rootView, id);
      if (clHowTitle == null) {
        break missingId;
      }

      id = R.id.cl_wages;
      ConstraintLayout clWages = ViewBindings.findChildViewById(rootView, id);
      if (clWages == null) {
        break missingId;
      }

      id = R.id.cl_wages_title;
      ConstraintLayout clWagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (clWagesTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_binding;
      ImageView ivBinding = ViewBindings.findChildViewById(rootView, id);
      if (ivBinding == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RoundLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_friends_list;
      RoundLayout rlFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendsList == null) {
        break missingId;
      }

      id = R.id.rl_how;
      RoundLayout rlHow = ViewBindings.findChildViewById(rootView, id);
      if (rlHow == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RoundLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_wages;
      RoundLayout rlWages = ViewBindings.findChildViewById(rootView, id);
      if (rlWages == null) {
        break missingId;
      }

      id = R.id.rl_wages_1;
      RoundLayout rlWages1 = ViewBindings.findChildViewById(rootView, id);
      if (rlWages1 == null) {
        break missingId;
      }

      id = R.id.rl_wages_2;
      RoundLayout rlWages2 = ViewBindings.findChildViewById(rootView, id);
      if (rlWages2 == null) {
        break missingId;
      }

      id = R.id.rv_how;
      RecyclerView rvHow = ViewBindings.findChildViewById(rootView, id);
      if (rvHow == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_card_money;
      StrokeTextView tvCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMoney == null) {
        break missingId;
      }

      id = R.id.tv_card_subtitle;
      TextView tvCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      StrokeTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_copy;
      RoundTextView tvCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCopy == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_friends_list_title;
      TextView tvFriendsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsListTitle == null) {
        break missingId;
      }

      id = R.id.tv_how_title;
      TextView tvHowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wages_1;
      TextView tvWages1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWages1 == null) {
        break missingId;
      }

      id = R.id.tv_wages_2;
      TextView tvWages2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWages2 == null) {
        break missingId;
      }

      id = R.id.tv_wages_3;
      TextView tvWages3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWages3 == null) {
        break missingId;
      }

      id = R.id.tv_wages_balance;
      StrokeTextView tvWagesBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWagesBalance == null) {
        break missingId;
      }

      id = R.id.tv_wages_sum;
      StrokeTextView tvWagesSum = ViewBindings.findChildViewById(rootView, id);
      if (tvWagesSum == null) {
        break missingId;
      }

      id = R.id.tv_wages_title;
      TextView tvWagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWagesTitle == null) {
        break missingId;
      }

      id = R.id.tv_wages_unsettled;
      StrokeTextView tvWagesUnsettled = ViewBindings.findChildViewById(rootView, id);
      if (tvWagesUnsettled == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      RoundTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all forty views were found.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; a root of any other class
      // raises ClassCastException here even when every child was found.
      return new ActivityInviteFriendsWagesBinding((ConstraintLayout) rootView, bannerNameList,
          clCard, clHowTitle, clWages, clWagesTitle, guideline, ivBack, ivBinding, ivShare, ivTitle,
          rlCode, rlFriendsList, rlHow, rlShare, rlWages, rlWages1, rlWages2, rvHow, tb, tl,
          tvCardMoney, tvCardSubtitle, tvCardTitle, tvCode, tvCodeCopy, tvCodeTitle,
          tvFriendsListTitle, tvHowTitle, tvRule, tvShare, tvTitle, tvWages1, tvWages2, tvWages3,
          tvWagesBalance, tvWagesSum, tvWagesTitle, tvWagesUnsettled, tvWithdraw, vp);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // (package, type and entry), which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so callers of bind or inflate see this type when
    // the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
