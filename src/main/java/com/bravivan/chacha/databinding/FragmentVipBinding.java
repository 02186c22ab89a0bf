/*
 * Binds the fragment_vip layout. bind checks eight required child views, which mix platform types
 * with RoundImageView and RoundLayout, and keeps them in final public fields beside the
 * ConstraintLayout root. Both inflate overloads end in bind, so every instance has passed the same
 * presence checks. A holder is tied to the one view tree it was bound from, and binding a new tree
 * needs a new instance.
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
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class FragmentVipBinding implements ViewBinding {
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
  public final TextView tvState;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final View vBgTopRipple;

  /**
   * Private, so bind is the only way to build one, and every field is non-null because bind checks
   * each lookup first.
   */
  private FragmentVipBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivBadge, @NonNull ImageView ivMedal, @NonNull RoundLayout rl,
      @NonNull TextView tvNickname, @NonNull TextView tvState, @NonNull TextView tvVipTime,
      @NonNull View vBgTopRipple) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivMedal = ivMedal;
    this.rl = rl;
    this.tvNickname = tvNickname;
    this.tvState = tvState;
    this.tvVipTime = tvVipTime;
    this.vBgTopRipple = vBgTopRipple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: the parent is null and attaching is off, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params, because attachToRoot
    // is false. Adding the view by hand afterwards keeps root pointing at the layout's own top
    // view for bind.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, and every failed check leaves through one shared error
    // path. For example, if tvVipTime is the first child that can't be found, bind stops there and
    // never looks up vBgTopRipple.
    missingId: {
      id = R.id.ivAvatar;
      // The lookup's result type comes from the variable. A view with this ID but an unrelated
      // class would throw ClassCastException on assignment, not the missing-view
      // NullPointerException.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.rl;
      RoundLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.vBgTopRipple;
      View vBgTopRipple = ViewBindings.findChildViewById(rootView, id);
      if (vBgTopRipple == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout, and the same
      // object is handed back later by getRoot.
      return new FragmentVipBinding((ConstraintLayout) rootView, ivAvatar, ivBadge, ivMedal, rl,
          tvNickname, tvState, tvVipTime, vBgTopRipple);
    }
    // getResourceName gives the full "package:id/entry" form, so for the case above the message
    // ends with "id/tvVipTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
