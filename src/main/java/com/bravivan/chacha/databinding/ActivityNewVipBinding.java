/*
 * Binds a screen layout rooted in a ConstraintLayout to typed references, with one public final
 * field per listed child view plus the root. Callers either give an inflater to inflate, which
 * builds the view tree and passes it to bind, or pass an existing tree straight to bind. bind
 * looks up each id in a fixed order and builds the object only when every lookup succeeds. The
 * first id not found stops binding with a NullPointerException that names it. After construction
 * the object holds only final references, and getRoot returns the top view of the tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvitix.tools.R;
import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

/**
 * Instances exist only through bind, so code holding one can read any field without null checks.
 * All fields point into the same tree that getRoot returns.
 */
public final class ActivityNewVipBinding implements ViewBinding {
  /**
   * Top of the bound tree and the same object as clBg, since bind fills both from the root it was
   * passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so clBg and getRoot()
   * are the same view.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clQq;

  @NonNull
  public final ConstraintLayout clSupportHelp;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final ConstraintLayout gPureVip;

  @NonNull
  public final Group gVipTitle;

  @NonNull
  public final RoundImageView ivAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLetter;

  @NonNull
  public final ImageView ivSupportQq;

  @NonNull
  public final ImageView ivSupportWx;

  @NonNull
  public final ImageView ivVipDesc;

  @NonNull
  public final RoundImageView ivVipDescIcon;

  @NonNull
  public final ImageView ivVipTitleLeftIcon;

  @NonNull
  public final ImageView ivVipTitleRightIcon;

  @NonNull
  public final ConstraintLayout rvParent;

  @NonNull
  public final RecyclerView rvPrivilege;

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
  public final TextView tvCommonTitle;

  @NonNull
  public final RoundTextView tvOpen;

  @NonNull
  public final TextView tvPrivilegeTitle;

  @NonNull
  public final TextView tvSupportQq;

  @NonNull
  public final TextView tvSupportWx;

  @NonNull
  public final TextView tvVipPureTitle;

  @NonNull
  public final View vBgTop;

  @NonNull
  public final View vTbBg;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so bind is the only way in, and it passes arguments in exactly this order. Adding a
   * view means extending the field, this parameter, the assignment and the call in bind together.
   * Many parameters share a type, so a misordered argument still compiles and wires the wrong
   * view.
   */
  private ActivityNewVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clQq, @NonNull ConstraintLayout clSupportHelp,
      @NonNull ConstraintLayout clWx, @NonNull ConstraintLayout gPureVip, @NonNull Group gVipTitle,
      @NonNull RoundImageView ivAd, @NonNull ImageView ivBack, @NonNull ImageView ivLetter,
      @NonNull ImageView ivSupportQq, @NonNull ImageView ivSupportWx, @NonNull ImageView ivVipDesc,
      @NonNull RoundImageView ivVipDescIcon, @NonNull ImageView ivVipTitleLeftIcon,
      @NonNull ImageView ivVipTitleRightIcon, @NonNull ConstraintLayout rvParent,
      @NonNull RecyclerView rvPrivilege, @NonNull SpringLayout sl, @NonNull SpringScrollView sv,
      @NonNull TitleBar tb, @NonNull TabLayout tbTitle, @NonNull TextView tvAgreement,
      @NonNull TextView tvAgreementContent, @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvCommonTitle, @NonNull RoundTextView tvOpen,
      @NonNull TextView tvPrivilegeTitle, @NonNull TextView tvSupportQq,
      @NonNull TextView tvSupportWx, @NonNull TextView tvVipPureTitle, @NonNull View vBgTop,
      @NonNull View vTbBg, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.cl = cl;
    this.clBg = clBg;
    this.clBottom = clBottom;
    this.clQq = clQq;
    this.clSupportHelp = clSupportHelp;
    this.clWx = clWx;
    this.gPureVip = gPureVip;
    this.gVipTitle = gVipTitle;
    this.ivAd = ivAd;
    this.ivBack = ivBack;
    this.ivLetter = ivLetter;
    this.ivSupportQq = ivSupportQq;
    this.ivSupportWx = ivSupportWx;
    this.ivVipDesc = ivVipDesc;
    this.ivVipDescIcon = ivVipDescIcon;
    this.ivVipTitleLeftIcon = ivVipTitleLeftIcon;
    this.ivVipTitleRightIcon = ivVipTitleRightIcon;
    this.rvParent = rvParent;
    this.rvPrivilege = rvPrivilege;
    this.sl = sl;
    this.sv = sv;
    this.tb = tb;
    this.tbTitle = tbTitle;
    this.tvAgreement = tvAgreement;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvCommonTitle = tvCommonTitle;
    this.tvOpen = tvOpen;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.tvSupportQq = tvSupportQq;
    this.tvSupportWx = tvSupportWx;
    this.tvVipPureTitle = tvVipPureTitle;
    this.vBgTop = vBgTop;
    this.vTbBg = vTbBg;
    this.vp = vp;
  }

  /**
   * Returns the view given to bind, whether inflate created it or the caller supplied it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so the root gets layout parameters generated by it, then
   * attaches by hand when attachToParent is true. That path needs a non-null parent, because
   * addView is called on it directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The first argument is the layout resource to inflate. Attach stays false so that inflate
    // returns the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(2131427410, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws when the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Checks ids one by one in declaration order and returns from inside the labeled block only if
   * none is missing. Any break skips the remaining lookups and falls through to the throw.
   */
  @NonNull
  public static ActivityNewVipBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Labeled block used as a jump target: break missingId leaves it with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.cl;
      // The result is assigned through an implicit cast. A view that carries this id but has
      // another class therefore fails with a ClassCastException instead of the missing-view error.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, R.id.cl);
      if (cl == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws a ClassCastException even when every id is present. id is not updated because this
      // step cannot come back null.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, R.id.cl_bottom);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_qq;
      ConstraintLayout clQq = ViewBindings.findChildViewById(rootView, R.id.cl_qq);
      if (clQq == null) {
        break missingId;
      }

      id = R.id.cl_support_help;
      ConstraintLayout clSupportHelp = ViewBindings.findChildViewById(rootView, R.id.cl_support_help);
      if (clSupportHelp == null) {
        break missingId;
      }

      id = R.id.cl_wx;
      ConstraintLayout clWx = ViewBindings.findChildViewById(rootView, R.id.cl_wx);
      if (clWx == null) {
        break missingId;
      }

      id = R.id.g_pure_vip;
      ConstraintLayout gPureVip = ViewBindings.findChildViewById(rootView, R.id.g_pure_vip);
      if (gPureVip == null) {
        break missingId;
      }

      id = R.id.g_vip_title;
      Group gVipTitle = ViewBindings.findChildViewById(rootView, R.id.g_vip_title);
      if (gVipTitle == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      RoundImageView ivAd = ViewBindings.findChildViewById(rootView, R.id.iv_ad);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_letter;
      ImageView ivLetter = ViewBindings.findChildViewById(rootView, R.id.iv_letter);
      if (ivLetter == null) {
        break missingId;
      }

      id = R.id.iv_support_qq;
      ImageView ivSupportQq = ViewBindings.findChildViewById(rootView, R.id.iv_support_qq);
      if (ivSupportQq == null) {
        break missingId;
      }

      id = R.id.iv_support_wx;
      ImageView ivSupportWx = ViewBindings.findChildViewById(rootView, R.id.iv_support_wx);
      if (ivSupportWx == null) {
        break missingId;
      }

      id = R.id.iv_vip_desc;
      ImageView ivVipDesc = ViewBindings.findChildViewById(rootView, R.id.iv_vip_desc);
      if (ivVipDesc == null) {
        break missingId;
      }

      id = R.id.iv_vip_desc_icon;
      RoundImageView ivVipDescIcon = ViewBindings.findChildViewById(rootView, R.id.iv_vip_desc_icon);
      if (ivVipDescIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_title_left_icon;
      ImageView ivVipTitleLeftIcon = ViewBindings.findChildViewById(rootView, R.id.iv_vip_title_left_icon);
      if (ivVipTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_title_right_icon;
      ImageView ivVipTitleRightIcon = ViewBindings.findChildViewById(rootView, R.id.iv_vip_title_right_icon);
      if (ivVipTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.rv_parent;
      ConstraintLayout rvParent = ViewBindings.findChildViewById(rootView, R.id.rv_parent);
      if (rvParent == null) {
        break missingId;
      }

      id = R.id.rv_privilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, R.id.rv_privilege);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = R.id.sl;
      SpringLayout sl = ViewBindings.findChildViewById(rootView, R.id.sl);
      if (sl == null) {
        break missingId;
      }

      id = R.id.sv;
      SpringScrollView sv = ViewBindings.findChildViewById(rootView, R.id.sv);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, R.id.tb);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TabLayout tbTitle = ViewBindings.findChildViewById(rootView, R.id.tb_title);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, R.id.tv_agreement_content);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, R.id.tv_agreement_title);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, R.id.tv_common_title);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_open;
      RoundTextView tvOpen = ViewBindings.findChildViewById(rootView, R.id.tv_open);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_privilege_title;
      TextView tvPrivilegeTitle = ViewBindings.findChildViewById(rootView, R.id.tv_privilege_title);
      if (tvPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.tv_support_qq;
      TextView tvSupportQq = ViewBindings.findChildViewById(rootView, R.id.tv_support_qq);
      if (tvSupportQq == null) {
        break missingId;
      }

      id = R.id.tv_support_wx;
      TextView tvSupportWx = ViewBindings.findChildViewById(rootView, R.id.tv_support_wx);
      if (tvSupportWx == null) {
        break missingId;
      }

      id = R.id.tv_vip_pure_title;
      TextView tvVipPureTitle = ViewBindings.findChildViewById(rootView, R.id.tv_vip_pure_title);
      if (tvVipPureTitle == null) {
        break missingId;
      }

      id = R.id.v_bg_top;
      View vBgTop = ViewBindings.findChildViewById(rootView, R.id.v_bg_top);
      if (vBgTop == null) {
        break missingId;
      }

      id = R.id.v_tb_bg;
      View vTbBg = ViewBindings.findChildViewById(rootView, R.id.v_tb_bg);
      if (vTbBg == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // parameter, giving the same object as clBg.
      return new ActivityNewVipBinding((ConstraintLayout) rootView, cl, clBg, clBottom, clQq,
          clSupportHelp, clWx, gPureVip, gVipTitle, ivAd, ivBack, ivLetter, ivSupportQq,
          ivSupportWx, ivVipDesc, ivVipDescIcon, ivVipTitleLeftIcon, ivVipTitleRightIcon, rvParent,
          rvPrivilege, sl, sv, tb, tbTitle, tvAgreement, tvAgreementContent, tvAgreementTitle,
          tvCommonTitle, tvOpen, tvPrivilegeTitle, tvSupportQq, tvSupportWx, tvVipPureTitle, vBgTop,
          vTbBg, vp);
    }
    // Example: if cl_qq is absent, cl and cl_bottom resolve, then id becomes R.id.cl_qq and that
    // lookup returns null. The break skips every later lookup, and getResourceName produces a name
    // of the form package:id/cl_qq for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
