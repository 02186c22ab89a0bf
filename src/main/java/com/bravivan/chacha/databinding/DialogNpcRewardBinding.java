/*
 * Binds the dialog_npc_reward layout to typed fields so callers reach its seven child views
 * without their own lookups. Callers either call inflate, which builds the view tree and hands it
 * to bind, or call bind on a tree they already hold. Both paths end in the private constructor, so
 * an instance exists only once every child was found. bind needs the root to be a FrameLayout and
 * fails fast, naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogNpcRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier b;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RoundLayout rl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RoundTextView tvDismiss;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogNpcRewardBinding(@NonNull FrameLayout rootView, @NonNull Barrier b,
      @NonNull ImageView ivTop, @NonNull RoundLayout rl, @NonNull RecyclerView rv,
      @NonNull RoundTextView tvDismiss, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.b = b;
    this.ivTop = ivTop;
    this.rl = rl;
    this.rv = rv;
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
  public static DialogNpcRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNpcRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only supplies layout params. Attaching
    // happens by addView next, and a true flag with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.dialog_npc_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNpcRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labeled block therefore
    // leaves id at the first ID not found and skips every later lookup.
    missingId: {
      id = R.id.b;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl;
      RoundLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new DialogNpcRewardBinding((FrameLayout) rootView, barrier, ivTop, rl, rv, tvDismiss,
          tvSubtitle, tvTitle);
    }
    // Example: with tv_subtitle absent, id holds R.id.tv_subtitle and the message ends in its full
    // name, in package:id/tv_subtitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
