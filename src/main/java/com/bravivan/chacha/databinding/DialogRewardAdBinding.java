/*
 * Binds the dialog_reward_ad layout, whose root is a FrameLayout, to nine typed child fields. Both
 * inflate overloads inflate the layout and then pass the result to bind. bind can also wrap an
 * existing tree, and it refuses to build an instance unless every child id is found. Callers then
 * read the public fields and get the root through getRoot.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogRewardAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Barrier shows no content of its own; it takes its position from the edges
   * of the views it references.
   */
  @NonNull
  public final Barrier b;

  @NonNull
  public final ImageView btnRewardIcon;

  @NonNull
  public final Group gBtnAd;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RoundTextView tvAd;

  @NonNull
  public final RoundTextView tvDismiss;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogRewardAdBinding(@NonNull FrameLayout rootView, @NonNull Barrier b,
      @NonNull ImageView btnRewardIcon, @NonNull Group gBtnAd, @NonNull ImageView iv,
      @NonNull RecyclerView rv, @NonNull RoundTextView tvAd, @NonNull RoundTextView tvDismiss,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.b = b;
    this.btnRewardIcon = btnRewardIcon;
    this.gBtnAd = gBtnAd;
    this.iv = iv;
    this.rv = rv;
    this.tvAd = tvAd;
    this.tvDismiss = tvDismiss;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this layout's root. Attaching is then
    // done by hand, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reward_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent lookup. A failed lookup breaks out with id still naming that
    // view, and the error below reports it.
    missingId: {
      id = R.id.b;
      Barrier b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.btn_reward_icon;
      ImageView btnRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardIcon == null) {
        break missingId;
      }

      id = R.id.g_btn_ad;
      Group gBtnAd = ViewBindings.findChildViewById(rootView, id);
      if (gBtnAd == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAd;
      RoundTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      RoundTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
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

      // Runs only after all nine children were found. The root must be a FrameLayout, or the cast
      // throws a ClassCastException.
      return new DialogRewardAdBinding((FrameLayout) rootView, b, btnRewardIcon, gBtnAd, iv, rv,
          tvAd, tvDismiss, tvSubtitle, tvTitle);
    }
    // The numeric id is resolved to its resource name so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
