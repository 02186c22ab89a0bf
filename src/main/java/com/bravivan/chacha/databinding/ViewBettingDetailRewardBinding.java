/*
 * Groups the betting-detail reward panel's views, a RoundLayout root, a RecyclerView list and
 * count and title texts, for direct field access; getRoot returns the root.
 */
package com.bravivan.chacha.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ViewBettingDetailRewardBinding implements ViewBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RoundLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * The two TextView parameters come count first, then title; swapping them still compiles but
   * puts each text in the other's view.
   */
  public ViewBettingDetailRewardBinding(@NonNull RoundLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView countText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.countText = countText;
    this.list = list;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
