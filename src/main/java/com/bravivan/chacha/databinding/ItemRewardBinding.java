/*
 * Binds item_reward and exposes a constraint Barrier, an ImageView, a JigsawView, a RoundLayout
 * and two TextViews under a ConstraintLayout root. inflate builds the layout and passes its root
 * to bind, which fetches the six children by id in the order b, iv, jv, parent_rl, tv,
 * tv_subtitle. The first absent id ends bind with a NullPointerException carrying its resource
 * name.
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

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.JigsawView;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is found by id like any other child, so the layout must declare it with id b.
   */
  @NonNull
  public final Barrier b;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final JigsawView jv;

  /**
   * This is a child found by R.id.parent_rl, not the binding root.
   */
  @NonNull
  public final RoundLayout parentRl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSubtitle;

  private ItemRewardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier b,
      @NonNull ImageView iv, @NonNull JigsawView jv, @NonNull RoundLayout parentRl,
      @NonNull TextView tv, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.b = b;
    this.iv = iv;
    this.jv = jv;
    this.parentRl = parentRl;
    this.tv = tv;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is attached to only through the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.b;
      // b is checked first, so a layout missing both b and iv reports b.
      Barrier b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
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

      id = R.id.parent_rl;
      RoundLayout parentRl = ViewBindings.findChildViewById(rootView, id);
      if (parentRl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and any other root type throws
      // ClassCastException.
      return new ItemRewardBinding((ConstraintLayout) rootView, b, iv, jv, parentRl, tv,
          tvSubtitle);
    }
    // For example, if b, iv and jv resolve but parent_rl does not, id is R.id.parent_rl here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
