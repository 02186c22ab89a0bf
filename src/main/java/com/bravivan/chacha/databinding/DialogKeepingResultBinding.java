/*
 * Gives typed access to the fifteen child views of the dialog_keeping_result layout and to its
 * FrameLayout root. A caller either uses inflate, which builds the view tree and passes its root
 * to bind, or calls bind on a tree inflated elsewhere. bind looks each id up under the root in a
 * fixed order. It calls the private constructor only when every lookup found a view, so a binding
 * that exists never holds a null field.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

public final class DialogKeepingResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adTipIcon;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clAdNative;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final RoundImageView ivAd;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivNativeAdClose;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final View v;

  /**
   * Private, so bind is the only source of instances, and it passes each argument only after that
   * view's lookup returned non-null.
   */
  private DialogKeepingResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView adTipIcon,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clAdNative, @NonNull FrameLayout feedContainer,
      @NonNull RoundImageView ivAd, @NonNull ImageView ivAdClose,
      @NonNull ImageView ivNativeAdClose, @NonNull ImageView ivNull, @NonNull RecyclerView rv,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvSubtitle,
      @NonNull StrokeTextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.adTipIcon = adTipIcon;
    this.cl = cl;
    this.clAd = clAd;
    this.clAdNative = clAdNative;
    this.feedContainer = feedContainer;
    this.ivAd = ivAd;
    this.ivAdClose = ivAdClose;
    this.ivNativeAdClose = ivNativeAdClose;
    this.ivNull = ivNull;
    this.rv = rv;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeepingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes in the XML are dropped and whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeepingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: giving parent still lets the inflater create LayoutParams
    // matching the parent's type, while the addView below attaches it, so bind receives the
    // layout's own root and not parent.
    View root = inflater.inflate(R.layout.dialog_keeping_result, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, but the cast happens only after all lookups pass, so a wrong
   * root type fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static DialogKeepingResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A failed check breaks out before later ids are searched, so only the first absent view is
    // reported: if cl_ad and rv were both missing, the message would name cl_ad alone.
    missingId: {
      id = R.id.ad_tip_icon;
      ImageView adTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (adTipIcon == null) {
        break missingId;
      }

      id = com.melvitix.tools.R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_ad_native;
      ConstraintLayout clAdNative = ViewBindings.findChildViewById(rootView, id);
      if (clAdNative == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      // findChildViewById is generic and the cast happens on assignment, so a view with this id
      // that is not a RoundImageView throws ClassCastException here instead of breaking.
      RoundImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_adClose;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_native_ad_close;
      ImageView ivNativeAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNativeAdClose == null) {
        break missingId;
      }

      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new DialogKeepingResultBinding((FrameLayout) rootView, adTipIcon, cl, clAd, clAdNative,
          feedContainer, ivAd, ivAdClose, ivNativeAdClose, ivNull, rv, tvLeft, tvRight, tvSubtitle,
          tvTitle, v);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message points at the id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
