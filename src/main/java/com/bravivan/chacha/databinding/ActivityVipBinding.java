/*
 * Holds typed references to the views of the VIP screen layout, so callers reach them as fields
 * instead of looking them up by id. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind finds each required descendant by id in a fixed order
 * and hands them all to the private constructor, which stores them in final fields. The first
 * lookup that comes back null stops binding with a NullPointerException naming that view's
 * resource, so a returned instance has every field filled. The root view itself doubles as clBg.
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

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Not looked up by id: bind assigns the root view itself here, so clBg and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RoundImageView ivAd;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RoundLayout rl;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final SpringScrollView sv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final RoundTextView tvCardOpen;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final RoundTextView tvOpen;

  @NonNull
  public final TextView tvPrivilegeTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final View vBgTop;

  @NonNull
  public final View vBgTopRipple;

  @NonNull
  public final View vTbBg;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, so the
   * argument order here and in bind's constructor call must match by hand; a swap still compiles
   * and silently binds the wrong view.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clBottom,
      @NonNull RoundImageView ivAd, @NonNull RoundImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBadge, @NonNull ImageView ivMedal, @NonNull RoundLayout rl,
      @NonNull RecyclerView rvPrivilege, @NonNull SpringLayout sl, @NonNull SpringScrollView sv,
      @NonNull TitleBar tb, @NonNull TextView tvAgreement, @NonNull TextView tvAgreementContent,
      @NonNull TextView tvAgreementTitle, @NonNull RoundTextView tvCardOpen,
      @NonNull TextView tvNickname, @NonNull RoundTextView tvOpen,
      @NonNull TextView tvPrivilegeTitle, @NonNull TextView tvState, @NonNull TextView tvTitle0,
      @NonNull TextView tvTitle1, @NonNull TextView tvVipTime, @NonNull View vBgTop,
      @NonNull View vBgTopRipple, @NonNull View vTbBg) {
    this.rootView = rootView;
    this.cl = cl;
    this.clBg = clBg;
    this.clBottom = clBottom;
    this.ivAd = ivAd;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBadge = ivBadge;
    this.ivMedal = ivMedal;
    this.rl = rl;
    this.rvPrivilege = rvPrivilege;
    this.sl = sl;
    this.sv = sv;
    this.tb = tb;
    this.tvAgreement = tvAgreement;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvCardOpen = tvCardOpen;
    this.tvNickname = tvNickname;
    this.tvOpen = tvOpen;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.tvState = tvState;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
    this.tvVipTime = tvVipTime;
    this.vBgTop = vBgTop;
    this.vBgTopRipple = vBgTopRipple;
    this.vTbBg = vTbBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is always deferred and done by hand below, so the value returned here is the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a view is missing and bind throws, the root
    // stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block always ends in a return, so code after it runs only after a break, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.cl;
      // findChildViewById searches the descendants of rootView and yields null when none has this
      // id. The result is cast to the declared local type, so a view of another class under this
      // id throws ClassCastException instead of the missing-view exception.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // The root is cast rather than searched, so no child needs a clBg id. If the root is not a
      // ConstraintLayout, this throws ClassCastException before any later view is checked.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      RoundImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.rl;
      RoundLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv_privilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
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

      id = R.id.tv_card_open;
      RoundTextView tvCardOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOpen == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_open;
      RoundTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_privilege_title;
      TextView tvPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title0;
      TextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.v_bg_top;
      View vBgTop = ViewBindings.findChildViewById(rootView, id);
      if (vBgTop == null) {
        break missingId;
      }

      id = R.id.v_bg_top_ripple;
      View vBgTopRipple = ViewBindings.findChildViewById(rootView, id);
      if (vBgTopRipple == null) {
        break missingId;
      }

      id = R.id.v_tb_bg;
      View vTbBg = ViewBindings.findChildViewById(rootView, id);
      if (vTbBg == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The root is passed twice: once as rootView and
      // once as clBg.
      return new ActivityVipBinding((ConstraintLayout) rootView, cl, clBg, clBottom, ivAd, ivAvatar,
          ivBack, ivBadge, ivMedal, rl, rvPrivilege, sl, sv, tb, tvAgreement, tvAgreementContent,
          tvAgreementTitle, tvCardOpen, tvNickname, tvOpen, tvPrivilegeTitle, tvState, tvTitle0,
          tvTitle1, tvVipTime, vBgTop, vBgTopRipple, vTbBg);
    }
    // Turns the failing numeric id into its full resource name in package:id/entry form. For
    // example, if iv_ad were the first view not found, the message would end with the iv_ad entry.
    // Only that first missing view is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout missing a view must catch this around bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
