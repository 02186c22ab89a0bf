/*
 * Turns the activity_vip2 layout into one object that holds typed references to its root
 * ConstraintLayout and 39 child views. Either inflate overload builds the view tree from the
 * layout and hands it to bind. bind looks up each required id in a fixed order, then either passes
 * every result to the private constructor or throws, naming the first id it could not find. bind
 * can also be called directly on a tree inflated elsewhere, as long as that tree's root is a
 * ConstraintLayout containing every id. Once built, the object keeps only final references, and
 * callers read views through the public fields and getRoot.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ActivityVip2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once by the constructor from bind's lookups and never
   * reassigned, so it keeps pointing at the view found when the binding was made, even if the tree
   * changes later.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final RoundLayout clExplain;

  @NonNull
  public final ConstraintLayout clJoin;

  @NonNull
  public final ConstraintLayout clJoinQq;

  @NonNull
  public final ConstraintLayout clJoinWx;

  @NonNull
  public final ConstraintLayout clPrivilege;

  @NonNull
  public final ConstraintLayout clRights;

  @NonNull
  public final HorizontalSpringLayout hsl;

  @NonNull
  public final RoundImageView ivAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivExplain;

  @NonNull
  public final ImageView ivJoinQq;

  @NonNull
  public final ImageView ivJoinWx;

  @NonNull
  public final ImageView ivLetter;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final SpringScrollView sv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvJoinQq;

  @NonNull
  public final TextView tvJoinWx;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvPrivilegeTitle;

  @NonNull
  public final RoundTextView tvRights1;

  @NonNull
  public final RoundTextView tvRights2;

  @NonNull
  public final RoundTextView tvRights3;

  @NonNull
  public final TextView tvRightsTitle;

  @NonNull
  public final View vBg0;

  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBgRipple0;

  @NonNull
  public final View vBgRipple1;

  @NonNull
  public final View vTbBg;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all 39 null
   * checks. The argument order must match the call in bind exactly, because many neighbouring
   * parameters share a type and a swap would compile but wire the wrong view to a field.
   */
  private ActivityVip2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clAgreement, @NonNull RoundLayout clExplain,
      @NonNull ConstraintLayout clJoin, @NonNull ConstraintLayout clJoinQq,
      @NonNull ConstraintLayout clJoinWx, @NonNull ConstraintLayout clPrivilege,
      @NonNull ConstraintLayout clRights, @NonNull HorizontalSpringLayout hsl,
      @NonNull RoundImageView ivAd, @NonNull ImageView ivBack, @NonNull RoundImageView ivExplain,
      @NonNull ImageView ivJoinQq, @NonNull ImageView ivJoinWx, @NonNull ImageView ivLetter,
      @NonNull RecyclerView rvPrivilege, @NonNull RecyclerView rvRights, @NonNull SpringLayout sl,
      @NonNull SpringScrollView sv, @NonNull TitleBar tb, @NonNull TabLayout tbTitle,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreementContent,
      @NonNull TextView tvAgreementTitle, @NonNull TextView tvExplainTitle,
      @NonNull TextView tvJoinQq, @NonNull TextView tvJoinWx, @NonNull RoundTextView tvPay,
      @NonNull TextView tvPrivilegeTitle, @NonNull RoundTextView tvRights1,
      @NonNull RoundTextView tvRights2, @NonNull RoundTextView tvRights3,
      @NonNull TextView tvRightsTitle, @NonNull View vBg0, @NonNull View vBg1,
      @NonNull View vBgRipple0, @NonNull View vBgRipple1, @NonNull View vTbBg,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.cl = cl;
    this.clAgreement = clAgreement;
    this.clExplain = clExplain;
    this.clJoin = clJoin;
    this.clJoinQq = clJoinQq;
    this.clJoinWx = clJoinWx;
    this.clPrivilege = clPrivilege;
    this.clRights = clRights;
    this.hsl = hsl;
    this.ivAd = ivAd;
    this.ivBack = ivBack;
    this.ivExplain = ivExplain;
    this.ivJoinQq = ivJoinQq;
    this.ivJoinWx = ivJoinWx;
    this.ivLetter = ivLetter;
    this.rvPrivilege = rvPrivilege;
    this.rvRights = rvRights;
    this.sl = sl;
    this.sv = sv;
    this.tb = tb;
    this.tbTitle = tbTitle;
    this.tvAgreement = tvAgreement;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvExplainTitle = tvExplainTitle;
    this.tvJoinQq = tvJoinQq;
    this.tvJoinWx = tvJoinWx;
    this.tvPay = tvPay;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.tvRights1 = tvRights1;
    this.tvRights2 = tvRights2;
    this.tvRights3 = tvRights3;
    this.tvRightsTitle = tvRightsTitle;
    this.vBg0 = vBg0;
    this.vBg1 = vBg1;
    this.vBgRipple0 = vBgRipple0;
    this.vBgRipple1 = vBgRipple1;
    this.vTbBg = vTbBg;
    this.vp = vp;
  }

  /**
   * Returns the same root that bind received, so placing it in a parent or content view shows the
   * whole bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere until the caller places it.
   */
  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater.inflate with attach true returns
    // the parent instead of the layout's root, and bind needs the root; a given parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_vip2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the root is already attached
    // to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityVip2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed check breaks out of the labeled block, jumping past the constructor call straight
    // to the throw below, with id still holding the last id tried. For example, if both tv_pay and
    // vp were missing, the checks stop at tv_pay, vp is never looked up, and the message names
    // tv_pay.
    missingId: {
      id = R.id.cl;
      // findChildViewById searches below rootView rather than rootView itself and returns null
      // when no descendant has the id. The result is assigned to the declared type, so a view of
      // another class under that id fails with ClassCastException rather than giving null.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_agreement;
      ConstraintLayout clAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clAgreement == null) {
        break missingId;
      }

      id = R.id.cl_explain;
      RoundLayout clExplain = ViewBindings.findChildViewById(rootView, id);
      if (clExplain == null) {
        break missingId;
      }

      id = R.id.cl_join;
      ConstraintLayout clJoin = ViewBindings.findChildViewById(rootView, id);
      if (clJoin == null) {
        break missingId;
      }

      id = R.id.cl_join_qq;
      ConstraintLayout clJoinQq = ViewBindings.findChildViewById(rootView, id);
      if (clJoinQq == null) {
        break missingId;
      }

      id = R.id.cl_join_wx;
      ConstraintLayout clJoinWx = ViewBindings.findChildViewById(rootView, id);
      if (clJoinWx == null) {
        break missingId;
      }

      id = R.id.cl_privilege;
      ConstraintLayout clPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (clPrivilege == null) {
        break missingId;
      }

      id = R.id.cl_rights;
      ConstraintLayout clRights = ViewBindings.findChildViewById(rootView, id);
      if (clRights == null) {
        break missingId;
      }

      id = R.id.hsl;
      HorizontalSpringLayout hsl = ViewBindings.findChildViewById(rootView, id);
      if (hsl == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      RoundImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      RoundImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.iv_join_qq;
      ImageView ivJoinQq = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinQq == null) {
        break missingId;
      }

      id = R.id.iv_join_wx;
      ImageView ivJoinWx = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinWx == null) {
        break missingId;
      }

      id = R.id.iv_letter;
      ImageView ivLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivLetter == null) {
        break missingId;
      }

      id = R.id.rv_privilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = R.id.rv_rights;
      RecyclerView rvRights = ViewBindings.findChildViewById(rootView, id);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.sl;
      SpringLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.sv;
      SpringScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TabLayout tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_explain_title;
      TextView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      id = R.id.tv_join_qq;
      TextView tvJoinQq = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinQq == null) {
        break missingId;
      }

      id = R.id.tv_join_wx;
      TextView tvJoinWx = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinWx == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      RoundTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_privilege_title;
      TextView tvPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.tv_rights1;
      RoundTextView tvRights1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRights1 == null) {
        break missingId;
      }

      id = R.id.tv_rights2;
      RoundTextView tvRights2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRights2 == null) {
        break missingId;
      }

      id = R.id.tv_rights3;
      RoundTextView tvRights3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRights3 == null) {
        break missingId;
      }

      id = R.id.tv_rights_title;
      TextView tvRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsTitle == null) {
        break missingId;
      }

      id = R.id.v_bg0;
      View vBg0 = ViewBindings.findChildViewById(rootView, id);
      if (vBg0 == null) {
        break missingId;
      }

      id = R.id.v_bg1;
      View vBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.v_bg_ripple0;
      View vBgRipple0 = ViewBindings.findChildViewById(rootView, id);
      if (vBgRipple0 == null) {
        break missingId;
      }

      id = R.id.v_bg_ripple1;
      View vBgRipple1 = ViewBindings.findChildViewById(rootView, id);
      if (vBgRipple1 == null) {
        break missingId;
      }

      id = R.id.v_tb_bg;
      View vTbBg = ViewBindings.findChildViewById(rootView, id);
      if (vTbBg == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means every required view exists.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root passed to bind
      // throws ClassCastException here, and only after all lookups have succeeded.
      return new ActivityVip2Binding((ConstraintLayout) rootView, cl, clAgreement, clExplain,
          clJoin, clJoinQq, clJoinWx, clPrivilege, clRights, hsl, ivAd, ivBack, ivExplain, ivJoinQq,
          ivJoinWx, ivLetter, rvPrivilege, rvRights, sl, sv, tb, tbTitle, tvAgreement,
          tvAgreementContent, tvAgreementTitle, tvExplainTitle, tvJoinQq, tvJoinWx, tvPay,
          tvPrivilegeTitle, tvRights1, tvRights2, tvRights3, tvRightsTitle, vBg0, vBg1,
          vBgRipple0, vBgRipple1, vTbBg, vp);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // (package, type and entry), so the message names the missing view rather than a number; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object, and
    // the @NonNull return always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
