/*
 * Binds the item_visitor_msg layout to six typed child fields, two of them rounded widgets from
 * other packages, with the ConstraintLayout root available through getRoot. Every instance comes
 * from bind, which both inflate overloads call. bind resolves the children by id in declaration
 * order and throws with the first absent id's name if any is missing.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemVisitorMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind is cast to RoundTextView, so a view of another type under
   * item_visitor_msg_enter fails there with ClassCastException.
   */
  @NonNull
  public final RoundTextView itemVisitorMsgEnter;

  /**
   * Declared as the tools library's RoundImageView; the same typed cast in bind applies to it.
   */
  @NonNull
  public final RoundImageView itemVisitorMsgIv;

  @NonNull
  public final TextView itemVisitorMsgLike;

  @NonNull
  public final TextView itemVisitorMsgTime;

  @NonNull
  public final TextView itemVisitorMsgTitle;

  @NonNull
  public final ImageView ivVip;

  private ItemVisitorMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView itemVisitorMsgEnter, @NonNull RoundImageView itemVisitorMsgIv,
      @NonNull TextView itemVisitorMsgLike, @NonNull TextView itemVisitorMsgTime,
      @NonNull TextView itemVisitorMsgTitle, @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.itemVisitorMsgEnter = itemVisitorMsgEnter;
    this.itemVisitorMsgIv = itemVisitorMsgIv;
    this.itemVisitorMsgLike = itemVisitorMsgLike;
    this.itemVisitorMsgTime = itemVisitorMsgTime;
    this.itemVisitorMsgTitle = itemVisitorMsgTitle;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params because attachToRoot is false. With attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_visitor_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorMsgBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // item_visitor_msg_enter is checked first and ivVip last. If item_visitor_msg_like and ivVip
    // were both absent, only item_visitor_msg_like would be reported, because the first failure
    // leaves the block.
    missingId: {
      id = R.id.item_visitor_msg_enter;
      RoundTextView itemVisitorMsgEnter = ViewBindings.findChildViewById(rootView, id);
      if (itemVisitorMsgEnter == null) {
        break missingId;
      }

      id = R.id.item_visitor_msg_iv;
      RoundImageView itemVisitorMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (itemVisitorMsgIv == null) {
        break missingId;
      }

      id = R.id.item_visitor_msg_like;
      TextView itemVisitorMsgLike = ViewBindings.findChildViewById(rootView, id);
      if (itemVisitorMsgLike == null) {
        break missingId;
      }

      id = R.id.item_visitor_msg_time;
      TextView itemVisitorMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (itemVisitorMsgTime == null) {
        break missingId;
      }

      id = R.id.item_visitor_msg_title;
      TextView itemVisitorMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVisitorMsgTitle == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of
      // returning a binding.
      return new ItemVisitorMsgBinding((ConstraintLayout) rootView, itemVisitorMsgEnter,
          itemVisitorMsgIv, itemVisitorMsgLike, itemVisitorMsgTime, itemVisitorMsgTitle, ivVip);
    }
    // id still holds the value from the lookup that broke out of the block, so the message names
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
