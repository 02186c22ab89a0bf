/*
 * Keeps found references to one betting-reward row's views, its RoundLayout root, icon and title,
 * so BettingRewardAdapter can set them directly; getRoot hands back the root to code typed only as
 * ViewBinding.
 */
package com.bravivan.chacha.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ItemBettingRewardBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Only stores the views passed in; the adapter has already checked that they exist.
   */
  public ItemBettingRewardBinding(@NonNull RoundLayout rootView, @NonNull ImageView icon,
                                   @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
