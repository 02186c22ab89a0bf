/*
 * Groups the betting-detail progress panel's views for direct field access: a RoundLayout root
 * with a ConstraintLayout container, a RecyclerView list, start and end RoundTextView buttons, and
 * progress and title texts. getRoot returns the root.
 */
package com.bravivan.chacha.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ViewBettingDetailProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundTextView endButton;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RoundTextView startButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundLayout rootView;

  /**
   * Arguments are positional and not in field order: root, container, list, end button, start
   * button, progress text, title text. Swapping the two buttons or the two texts still compiles
   * but binds the wrong views.
   */
  public ViewBettingDetailProgressBinding(@NonNull RoundLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView list,
      @NonNull RoundTextView endButton, @NonNull RoundTextView startButton,
      @NonNull TextView progressText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.endButton = endButton;
    this.progressText = progressText;
    this.list = list;
    this.startButton = startButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
