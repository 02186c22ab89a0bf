/*
 * Gives typed access to the views of the dialog_result layout, so callers don't repeat
 * findViewById lookups. Both inflate overloads end in bind, and bind can also take a view tree the
 * caller already has. bind finds each required child by id and only then calls the private
 * constructor. The root must be a ConstraintLayout and all fourteen child ids must be present;
 * otherwise bind throws before any binding object exists. Every field is final, so a binding
 * always points at the tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adTipIcon;

  @NonNull
  public final ImageView btnRewardIcon;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clAdNative;

  @NonNull
  public final FrameLayout feedContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group gBtnAd;

  @NonNull
  public final RoundImageView ivAd;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivNativeAdClose;

  @NonNull
  public final RoundLayout rl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RoundTextView tvAd;

  @NonNull
  public final RoundTextView tvDismiss;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each argument has been checked for null, so the non-null
   * annotations hold for every instance.
   */
  private DialogResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adTipIcon,
      @NonNull ImageView btnRewardIcon, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clAdNative, @NonNull FrameLayout feedContainer,
      @NonNull Group gBtnAd, @NonNull RoundImageView ivAd, @NonNull ImageView ivAdClose,
      @NonNull ImageView ivNativeAdClose, @NonNull RoundLayout rl, @NonNull RecyclerView rv,
      @NonNull RoundTextView tvAd, @NonNull RoundTextView tvDismiss, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adTipIcon = adTipIcon;
    this.btnRewardIcon = btnRewardIcon;
    this.clAd = clAd;
    this.clAdNative = clAdNative;
    this.feedContainer = feedContainer;
    this.gBtnAd = gBtnAd;
    this.ivAd = ivAd;
    this.ivAdClose = ivAdClose;
    this.ivNativeAdClose = ivNativeAdClose;
    this.rl = rl;
    this.rv = rv;
    this.tvAd = tvAd;
    this.tvDismiss = tvDismiss;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, so they
    // are dropped; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The addView below does the attaching, and a caller passing true for
    // attachToParent must also pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so after a break the id still names the view
    // that failed. For example, if cl_ad is absent, ad_tip_icon and btn_reward_icon are found, id
    // is set to R.id.cl_ad, the null check breaks, and the error names cl_ad. Lookups run in field
    // order, so only the first missing id is reported.
    missingId: {
      id = R.id.ad_tip_icon;
      ImageView adTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (adTipIcon == null) {
        break missingId;
      }

      id = R.id.btn_reward_icon;
      ImageView btnRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardIcon == null) {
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

      id = R.id.g_btn_ad;
      Group gBtnAd = ViewBindings.findChildViewById(rootView, id);
      if (gBtnAd == null) {
        break missingId;
      }

      id = R.id.ivAd;
      RoundImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivAdClose;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.ivNativeAdClose;
      ImageView ivNativeAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNativeAdClose == null) {
        break missingId;
      }

      id = R.id.rl;
      RoundLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAd;
      RoundTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      RoundTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeed. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view error.
      return new DialogResultBinding((ConstraintLayout) rootView, adTipIcon, btnRewardIcon, clAd,
          clAdNative, feedContainer, gBtnAd, ivAd, ivAdClose, ivNativeAdClose, rl, rv, tvAd,
          tvDismiss, tvTitle);
    }
    // getResourceName turns the numeric id into its full "package:id/entry" form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
