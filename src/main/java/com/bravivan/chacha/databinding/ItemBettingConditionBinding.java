/*
 * Keeps found references to one betting-condition row's views, its RoundLayout root, icon and
 * title, so BettingConditionAdapter fills them directly; getRoot returns the root for code that
 * sees only ViewBinding.
 */
package com.bravivan.chacha.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ItemBettingConditionBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Stores the views exactly as given; no lookup or checking happens here.
   */
  public ItemBettingConditionBinding(@NonNull RoundLayout rootView, @NonNull ImageView icon,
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
