/*
 * Binds the item_my_msg layout: a ConstraintLayout root with a title, a description, two
 * ImageViews and a RoundImageView. inflate creates the tree and defers to bind. bind resolves the
 * five children in a fixed order and constructs the binding only when every one is present.
 * Otherwise it throws, reporting the first id that found nothing. The fields are final, so each
 * binding stays attached to the single tree it was made from.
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

public final class ItemMyMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMyMsgDesc;

  @NonNull
  public final ImageView itemMyMsgEnterIcon;

  @NonNull
  public final ImageView itemMyMsgIv;

  @NonNull
  public final RoundImageView itemMyMsgPointIcon;

  @NonNull
  public final TextView itemMyMsgTitle;

  /**
   * Private, with bind as the only caller, so no instance can hold a null child.
   */
  private ItemMyMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemMyMsgDesc,
      @NonNull ImageView itemMyMsgEnterIcon, @NonNull ImageView itemMyMsgIv,
      @NonNull RoundImageView itemMyMsgPointIcon, @NonNull TextView itemMyMsgTitle) {
    this.rootView = rootView;
    this.itemMyMsgDesc = itemMyMsgDesc;
    this.itemMyMsgEnterIcon = itemMyMsgEnterIcon;
    this.itemMyMsgIv = itemMyMsgIv;
    this.itemMyMsgPointIcon = itemMyMsgPointIcon;
    this.itemMyMsgTitle = itemMyMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMsgBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so at a break it still names the one that failed. If
    // item_my_msg_point_icon is missing, three lookups succeed, the fourth breaks, and the
    // exception reports that name.
    int id;
    missingId: {
      id = R.id.item_my_msg_desc;
      TextView itemMyMsgDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemMyMsgDesc == null) {
        break missingId;
      }

      id = R.id.item_my_msg_enter_icon;
      ImageView itemMyMsgEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMyMsgEnterIcon == null) {
        break missingId;
      }

      id = R.id.item_my_msg_iv;
      ImageView itemMyMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyMsgIv == null) {
        break missingId;
      }

      id = R.id.item_my_msg_point_icon;
      // The lookup result is cast to RoundImageView by this assignment. A view of another type
      // under this id throws ClassCastException instead of taking the missing-id path.
      RoundImageView itemMyMsgPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMyMsgPointIcon == null) {
        break missingId;
      }

      id = R.id.item_my_msg_title;
      TextView itemMyMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMyMsgTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is always
      // reported first.
      return new ItemMyMsgBinding((ConstraintLayout) rootView, itemMyMsgDesc, itemMyMsgEnterIcon,
          itemMyMsgIv, itemMyMsgPointIcon, itemMyMsgTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
