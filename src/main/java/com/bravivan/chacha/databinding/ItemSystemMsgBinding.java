/*
 * Binds the item_system_msg layout, giving typed fields for its ConstraintLayout root and nine
 * children: two ConstraintLayouts, one RoundLayout, two ImageViews and four TextViews. Either
 * inflate overload ends in bind. bind looks up the children in field order and calls the private
 * constructor only when all nine are found. A missing child aborts with a NullPointerException
 * carrying its resource name, so a layout edit that drops or renames one of these ids shows up at
 * bind time, not later when the field is used.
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

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ItemSystemMsgBinding implements ViewBinding {
  /**
   * The root, returned by getRoot; it is filled by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemMsgTitleCl;

  @NonNull
  public final ImageView itemOfficialMsgEnterIcon;

  /**
   * The lookup result is cast to the declared RoundLayout type at this assignment in bind. A view
   * of another type under item_parent therefore fails with ClassCastException there, not with the
   * missing-id message.
   */
  @NonNull
  public final RoundLayout itemParent;

  @NonNull
  public final ConstraintLayout itemSystemMsgCl;

  @NonNull
  public final TextView itemSystemMsgDesc;

  @NonNull
  public final ImageView itemSystemMsgEnterIcon;

  @NonNull
  public final TextView itemSystemMsgEnterTv;

  @NonNull
  public final TextView itemSystemMsgTime;

  @NonNull
  public final TextView itemSystemMsgTitle;

  /**
   * Private, so every instance comes from bind with all nine children checked non-null.
   */
  private ItemSystemMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMsgTitleCl, @NonNull ImageView itemOfficialMsgEnterIcon,
      @NonNull RoundLayout itemParent, @NonNull ConstraintLayout itemSystemMsgCl,
      @NonNull TextView itemSystemMsgDesc, @NonNull ImageView itemSystemMsgEnterIcon,
      @NonNull TextView itemSystemMsgEnterTv, @NonNull TextView itemSystemMsgTime,
      @NonNull TextView itemSystemMsgTitle) {
    this.rootView = rootView;
    this.itemMsgTitleCl = itemMsgTitleCl;
    this.itemOfficialMsgEnterIcon = itemOfficialMsgEnterIcon;
    this.itemParent = itemParent;
    this.itemSystemMsgCl = itemSystemMsgCl;
    this.itemSystemMsgDesc = itemSystemMsgDesc;
    this.itemSystemMsgEnterIcon = itemSystemMsgEnterIcon;
    this.itemSystemMsgEnterTv = itemSystemMsgEnterTv;
    this.itemSystemMsgTime = itemSystemMsgTime;
    this.itemSystemMsgTitle = itemSystemMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done manually, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMsgBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // item_msg_title_cl is tried first and item_system_msg_title last, and the first null breaks
    // out. If the layout lacked both item_parent and item_system_msg_time, the exception would
    // name item_parent.
    missingId: {
      id = R.id.item_msg_title_cl;
      ConstraintLayout itemMsgTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTitleCl == null) {
        break missingId;
      }

      id = R.id.item_official_msg_enter_icon;
      ImageView itemOfficialMsgEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemOfficialMsgEnterIcon == null) {
        break missingId;
      }

      id = R.id.item_parent;
      RoundLayout itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
        break missingId;
      }

      id = R.id.item_system_msg_cl;
      ConstraintLayout itemSystemMsgCl = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemMsgCl == null) {
        break missingId;
      }

      id = R.id.item_system_msg_desc;
      TextView itemSystemMsgDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemMsgDesc == null) {
        break missingId;
      }

      id = R.id.item_system_msg_enter_icon;
      ImageView itemSystemMsgEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemMsgEnterIcon == null) {
        break missingId;
      }

      id = R.id.item_system_msg_enter_tv;
      TextView itemSystemMsgEnterTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemMsgEnterTv == null) {
        break missingId;
      }

      id = R.id.item_system_msg_time;
      TextView itemSystemMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemMsgTime == null) {
        break missingId;
      }

      id = R.id.item_system_msg_title;
      TextView itemSystemMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemMsgTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every child lookup succeeded.
      return new ItemSystemMsgBinding((ConstraintLayout) rootView, itemMsgTitleCl,
          itemOfficialMsgEnterIcon, itemParent, itemSystemMsgCl, itemSystemMsgDesc,
          itemSystemMsgEnterIcon, itemSystemMsgEnterTv, itemSystemMsgTime, itemSystemMsgTitle);
    }
    // Reached only through a break, so id is the first failed lookup; the name has the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
