/*
 * Wraps the item_betting_reward2_reward layout, whose root is a RoundLayout holding an icon, a
 * subtitle and a StrokeTextView title. inflate creates the tree and hands the root to bind, which
 * resolves the three children in order and builds the binding, or throws naming the first ID it
 * could not resolve.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

public final class ItemBettingReward2RewardBinding implements ViewBinding {
  @NonNull
  private final RoundLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final StrokeTextView tvTitle;

  private ItemBettingReward2RewardBinding(@NonNull RoundLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvSubtitle, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettingReward2RewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBettingReward2RewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching waits for the check below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_betting_reward2_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBettingReward2RewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before every lookup is what lets the shared error path name the right view;
      // e.g. a missing tvSubtitle leaves id at R.id.tvSubtitle.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RoundLayout; another root type throws
      // ClassCastException here.
      return new ItemBettingReward2RewardBinding((RoundLayout) rootView, ivIcon, tvSubtitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
