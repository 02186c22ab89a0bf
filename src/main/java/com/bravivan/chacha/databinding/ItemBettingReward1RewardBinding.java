/*
 * Wraps the item_betting_reward1_reward layout, giving direct access to its icon and
 * StrokeTextView title under a ConstraintLayout root. inflate creates the views and delegates to
 * bind, which resolves both children and builds the binding, or throws if either is absent.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

public final class ItemBettingReward1RewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final StrokeTextView tvTitle;

  private ItemBettingReward1RewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettingReward1RewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBettingReward1RewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is created unattached; when attachToParent is true the parent, which must
    // then be non-null, receives it through addView.
    View root = inflater.inflate(R.layout.item_betting_reward1_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBettingReward1RewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so if ivIcon and tvTitle were both absent the error would
    // name ivIcon.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once both views are non-null, matching the @NonNull fields.
      return new ItemBettingReward1RewardBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
