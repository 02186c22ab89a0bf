/*
 * Gives a ConstraintLayout-rooted fragment layout a holder with seven final view fields, filled
 * once by bind. inflate creates the root view, optionally adds it to a parent, and delegates to
 * bind. bind walks the ids from iv_avatar to v_bg_top_ripple and leaves a labeled block on the
 * first miss. A holder's fields stay fixed for its lifetime, so views from a newly inflated root
 * need a new bind.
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
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class FragmentPureVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RoundLayout rl;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View vBgTopRipple;

  private FragmentPureVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivBadge, @NonNull ImageView ivMedal,
      @NonNull RoundLayout rl, @NonNull TextView tvNickname, @NonNull TextView tvVipTime,
      @NonNull View vBgTopRipple) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivMedal = ivMedal;
    this.rl = rl;
    this.tvNickname = tvNickname;
    this.tvVipTime = tvVipTime;
    this.vBgTopRipple = vBgTopRipple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPureVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPureVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pure_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPureVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // This call finds descendants only; an id on rootView itself is not matched and would end
      // binding here with the missing-view error.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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
      // If the view found is not a RoundLayout, the cast at this assignment throws
      // ClassCastException before the null check is reached.
      RoundLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.v_bg_top_ripple;
      View vBgTopRipple = ViewBindings.findChildViewById(rootView, id);
      if (vBgTopRipple == null) {
        break missingId;
      }

      // All seven lookups have succeeded when control gets here; the root cast is the last check.
      return new FragmentPureVipBinding((ConstraintLayout) rootView, ivAvatar, ivBadge, ivMedal, rl,
          tvNickname, tvVipTime, vBgTopRipple);
    }
    // Resources.getResourceName returns package:type/entry, so the message shows a readable id
    // instead of its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
