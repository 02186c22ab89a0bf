/*
 * Binds the dialog_visit_home_zan_reward layout to typed references. inflate builds the tree from
 * that layout, and bind looks up eight required children by id, then passes them with the
 * FrameLayout root to the private constructor. Four children must be the app's RoundLayout or
 * RoundTextView classes; the rest are plain ImageView or TextView. Lookups follow a fixed order,
 * and the first id not found ends bind with a NullPointerException naming it, so no instance is
 * built with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogVisitHomeZanRewardBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout only after all eight lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivReward;

  /**
   * Bound to id rl_reward and typed as RoundLayout, so the layout must declare that class or a
   * subclass for this id.
   */
  @NonNull
  public final RoundLayout rlReward;

  /**
   * tv0 and tv1 are bound to ids tv_0 and tv_1, and both must be RoundTextViews.
   */
  @NonNull
  public final RoundTextView tv0;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final RoundTextView tvRewardSubtitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after each child is found.
   */
  private DialogVisitHomeZanRewardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivReward, @NonNull RoundLayout rlReward, @NonNull RoundTextView tv0,
      @NonNull RoundTextView tv1, @NonNull TextView tvReward,
      @NonNull RoundTextView tvRewardSubtitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.rlReward = rlReward;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvReward = tvReward;
    this.tvRewardSubtitle = tvRewardSubtitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitHomeZanRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitHomeZanRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params. Attaching happens through addView so bind
    // still receives the layout's own FrameLayout root.
    View root = inflater.inflate(R.layout.dialog_visit_home_zan_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitHomeZanRewardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step writes its id before searching, so a break leaves the id of the view that came
    // back null.
    missingId: {
      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.rl_reward;
      RoundLayout rlReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReward == null) {
        break missingId;
      }

      id = R.id.tv_0;
      RoundTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      RoundTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_subtitle;
      // A view with id tv_reward_subtitle that is not a RoundTextView throws ClassCastException
      // here instead of breaking out.
      RoundTextView tvRewardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSubtitle == null) {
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

      return new DialogVisitHomeZanRewardBinding((FrameLayout) rootView, ivReward, rlReward, tv0,
          tv1, tvReward, tvRewardSubtitle, tvSubtitle, tvTitle);
    }
    // Only reached by a break. For example, a layout missing tv_0 passes two lookups and fails on
    // the third, with tv_0's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
