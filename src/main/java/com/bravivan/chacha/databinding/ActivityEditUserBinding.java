/*
 * Builds a typed holder for the views of the activity_edit_user layout. Inflating produces a view
 * tree whose root goes to bind, which fetches each required child by id in a fixed order and
 * passes them all to the private constructor. No holder exists unless every lookup returned a
 * view, so the fields are non-null for its whole life. A missing id ends the lookups at once and
 * becomes a NullPointerException naming that id, and the root itself must be a ConstraintLayout
 * for the final cast to succeed.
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
import com.melvitix.tools.R;

public final class ActivityEditUserBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, stored cast to ConstraintLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and assigned once from lookups that bind has already checked, so they
   * never need a null check.
   */
  @NonNull
  public final TextView account;

  @NonNull
  public final View bgAccount;

  @NonNull
  public final View bgNickName;

  @NonNull
  public final View bgQq;

  @NonNull
  public final View bgWechat;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final ImageView enter1;

  @NonNull
  public final ImageView enter2;

  @NonNull
  public final ImageView enter3;

  @NonNull
  public final ImageView ivBack;

  /**
   * RoundImageView fields require the view under their id to be that class or a subclass,
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCoverMask;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView qq;

  @NonNull
  public final RoundImageView rivAvatar;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView wechat;

  /**
   * Reachable only from bind, which calls it after every lookup has succeeded; the argument order
   * must match the call at the end of bind.
   */
  private ActivityEditUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull View bgAccount, @NonNull View bgNickName, @NonNull View bgQq, @NonNull View bgWechat,
      @NonNull ConstraintLayout cl, @NonNull ImageView enter, @NonNull ImageView enter1,
      @NonNull ImageView enter2, @NonNull ImageView enter3, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivCoverMask, @NonNull TextView nickName, @NonNull TextView qq,
      @NonNull RoundImageView rivAvatar, @NonNull TitleBar tb, @NonNull TextView tvAccount,
      @NonNull TextView tvLogoff, @NonNull TextView tvLogout, @NonNull TextView tvNickName,
      @NonNull TextView tvQq, @NonNull TextView tvTitle, @NonNull TextView tvWechat,
      @NonNull TextView wechat) {
    this.rootView = rootView;
    this.account = account;
    this.bgAccount = bgAccount;
    this.bgNickName = bgNickName;
    this.bgQq = bgQq;
    this.bgWechat = bgWechat;
    this.cl = cl;
    this.enter = enter;
    this.enter1 = enter1;
    this.enter2 = enter2;
    this.enter3 = enter3;
    this.ivBack = ivBack;
    this.ivCoverMask = ivCoverMask;
    this.nickName = nickName;
    this.qq = qq;
    this.rivAvatar = rivAvatar;
    this.tb = tb;
    this.tvAccount = tvAccount;
    this.tvLogoff = tvLogoff;
    this.tvLogout = tvLogout;
    this.tvNickName = tvNickName;
    this.tvQq = tvQq;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.wechat = wechat;
  }

  /**
   * Implements ViewBinding by handing back the stored root rather than looking anything up again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs, instead of the parent it would return when attaching.
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; when false, parent only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before binding, so a missing id throws while the new root already sits in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and lands on the error code, with id left
    // at the id whose lookup just failed.
    missingId: {
      id = R.id.account;
      // A null result means no view with this id was found and ends the block; a view of a
      // different type would instead throw ClassCastException at this assignment.
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.bgAccount;
      View bgAccount = ViewBindings.findChildViewById(rootView, id);
      if (bgAccount == null) {
        break missingId;
      }

      id = R.id.bgNickName;
      View bgNickName = ViewBindings.findChildViewById(rootView, id);
      if (bgNickName == null) {
        break missingId;
      }

      id = R.id.bgQq;
      View bgQq = ViewBindings.findChildViewById(rootView, id);
      if (bgQq == null) {
        break missingId;
      }

      id = R.id.bgWechat;
      View bgWechat = ViewBindings.findChildViewById(rootView, id);
      if (bgWechat == null) {
        break missingId;
      }

      id = com.melvitix.tools.R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.enter;
      ImageView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.enter1;
      ImageView enter1 = ViewBindings.findChildViewById(rootView, id);
      if (enter1 == null) {
        break missingId;
      }

      id = R.id.enter2;
      ImageView enter2 = ViewBindings.findChildViewById(rootView, id);
      if (enter2 == null) {
        break missingId;
      }

      id = R.id.enter3;
      ImageView enter3 = ViewBindings.findChildViewById(rootView, id);
      if (enter3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCoverMask;
      RoundImageView ivCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverMask == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // Order matters for the report: if tvLogoff and later ids are all missing, the block stops
      // here, so only tvLogoff's name appears in the message.
      id = R.id.tvLogoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // Runs only after all the checks above passed; a layout root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityEditUserBinding((ConstraintLayout) rootView, account, bgAccount,
          bgNickName, bgQq, bgWechat, cl, enter, enter1, enter2, enter3, ivBack, ivCoverMask,
          nickName, qq, rivAvatar, tb, tvAccount, tvLogoff, tvLogout, tvNickName, tvQq, tvTitle,
          tvWechat, wechat);
    }
    // Turns the failed id into a package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends with the resource name,
    // for example ending in id/wechat when that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
