/*
 * Binds the item_reward_coin layout to typed references for six required child views plus its
 * ConstraintLayout root. Either inflate overload creates the view tree and passes it to bind. bind
 * looks up each child by id in a fixed order and only then builds the immutable holder through the
 * private constructor. Callers may also call bind directly on a tree inflated elsewhere. A missing
 * child ends binding with a NullPointerException naming that id, so a layout edit that drops or
 * renames one of these ids fails at bind time instead of leaving a null field.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.JigsawView;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemRewardCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier b;

  @NonNull
  public final RoundLayout coinBg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final JigsawView jv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RoundTextView tvCoinValue;

  private ItemRewardCoinBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull RoundLayout coinBg, @NonNull ImageView iv, @NonNull JigsawView jv,
      @NonNull TextView tv, @NonNull RoundTextView tvCoinValue) {
    this.rootView = rootView;
    this.b = barrier;
    this.coinBg = coinBg;
    this.iv = iv;
    this.jv = jv;
    this.tv = tv;
    this.tvCoinValue = tvCoinValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout attributes have no
    // container to resolve against; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build the root's
    // layout params; attaching is done by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labelled block is left by break on the first null lookup, so id then holds the id that
    // failed. For example, if iv is missing, b and coin_bg were found, id equals R.id.iv and the
    // views after it are never searched.
    missingId: {
      id = R.id.b;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.coin_bg;
      RoundLayout coinBg = ViewBindings.findChildViewById(rootView, id);
      if (coinBg == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.jv;
      JigsawView jv = ViewBindings.findChildViewById(rootView, id);
      if (jv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_coin_value;
      RoundTextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new ItemRewardCoinBinding((ConstraintLayout) rootView, barrier, coinBg, iv, jv, tv,
          tvCoinValue);
    }
    // Turns the stored numeric id into its package-qualified resource name, so the message reads
    // as the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
