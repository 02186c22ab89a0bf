/*
 * Gives dialog code typed, non-null handles to the views of the dialog_receive_award layout, whose
 * root is a FrameLayout. inflate inflates the layout and hands the root to bind, which finds each
 * child by id in a fixed order, stops at the first missing one and throws with its resource name.
 * Only a complete set of views reaches the private constructor, which stores them in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.JigsawView;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogReceiveAwardBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots in the document's other bindings, this root has no separate
   * public alias; getRoot is the only way to reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JigsawView awardFragment;

  @NonNull
  public final ConstraintLayout clAward;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final RoundTextView tvBtn;

  @NonNull
  public final RoundTextView tvCoinValue;

  @NonNull
  public final TextView tvSubtitle3;

  @NonNull
  public final TextView tvSubtitle4;

  @NonNull
  public final TextView tvTitle0;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private DialogReceiveAwardBinding(@NonNull FrameLayout rootView,
      @NonNull JigsawView awardFragment, @NonNull ConstraintLayout clAward,
      @NonNull ImageView coinIv, @NonNull RoundImageView ivBg, @NonNull RoundTextView tvBtn,
      @NonNull RoundTextView tvCoinValue, @NonNull TextView tvSubtitle3,
      @NonNull TextView tvSubtitle4, @NonNull TextView tvTitle0) {
    this.rootView = rootView;
    this.awardFragment = awardFragment;
    this.clAward = clAward;
    this.coinIv = coinIv;
    this.ivBg = ivBg;
    this.tvBtn = tvBtn;
    this.tvCoinValue = tvCoinValue;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvSubtitle4 = tvSubtitle4;
    this.tvTitle0 = tvTitle0;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams for the inflated root; attaching happens separately so that
   * bind gets the root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogReceiveAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_receive_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout cast happens only at the final construction step, so a root of another type
   * that still contains every child fails there with ClassCastException, after all lookups have
   * run.
   */
  @NonNull
  public static DialogReceiveAwardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    missingId: {
      // findChildViewById searches only below rootView; a matching id on the root itself would not
      // be found.
      id = R.id.awardFragment;
      JigsawView awardFragment = ViewBindings.findChildViewById(rootView, id);
      if (awardFragment == null) {
        break missingId;
      }

      id = R.id.clAward;
      ConstraintLayout clAward = ViewBindings.findChildViewById(rootView, id);
      if (clAward == null) {
        break missingId;
      }

      id = R.id.coinIv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = R.id.ivBg;
      RoundImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      RoundTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvCoinValue;
      RoundTextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tvSubtitle3;
      TextView tvSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle4;
      TextView tvSubtitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle0;
      TextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new DialogReceiveAwardBinding((FrameLayout) rootView, awardFragment, clAward, coinIv,
          ivBg, tvBtn, tvCoinValue, tvSubtitle3, tvSubtitle4, tvTitle0);
    }
    // Builds the error text from the id's resource name, so a missing coin value view is reported
    // with a name ending in id/tvCoinValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
