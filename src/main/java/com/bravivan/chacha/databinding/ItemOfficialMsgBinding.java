/*
 * Binds the item_official_msg layout, a ConstraintLayout root with six named children, to typed
 * fields. inflate loads the layout and delegates to bind. bind searches the children in a fixed
 * order, returning a fully populated binding or throwing with the first missing id. Once built,
 * the fields give callers direct references with no further lookups.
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

public final class ItemOfficialMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are derived from the layout ids, so itemMsgTitle_cl becomes itemMsgTitleCl and
   * item_parent becomes itemParent.
   */
  @NonNull
  public final ConstraintLayout itemMsgTitleCl;

  @NonNull
  public final ImageView itemOfficialMsgEnterIcon;

  @NonNull
  public final ImageView itemOfficialMsgIv;

  @NonNull
  public final TextView itemOfficialMsgTime;

  @NonNull
  public final TextView itemOfficialMsgTitle;

  @NonNull
  public final RoundLayout itemParent;

  /**
   * Only reached from bind once all six lookups have returned non-null, so every stored reference
   * is present.
   */
  private ItemOfficialMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMsgTitleCl, @NonNull ImageView itemOfficialMsgEnterIcon,
      @NonNull ImageView itemOfficialMsgIv, @NonNull TextView itemOfficialMsgTime,
      @NonNull TextView itemOfficialMsgTitle, @NonNull RoundLayout itemParent) {
    this.rootView = rootView;
    this.itemMsgTitleCl = itemMsgTitleCl;
    this.itemOfficialMsgEnterIcon = itemOfficialMsgEnterIcon;
    this.itemOfficialMsgIv = itemOfficialMsgIv;
    this.itemOfficialMsgTime = itemOfficialMsgTime;
    this.itemOfficialMsgTitle = itemOfficialMsgTitle;
    this.itemParent = itemParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching, if asked for, is done by the
    // addView that follows.
    View root = inflater.inflate(R.layout.item_official_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Six lookups in order, with item_parent last. If only item_parent is missing, the five before
    // it succeed and the exception names item_parent.
    missingId: {
      id = R.id.itemMsgTitle_cl;
      ConstraintLayout itemMsgTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTitleCl == null) {
        break missingId;
      }

      id = R.id.itemOfficial_msg_enter_icon;
      ImageView itemOfficialMsgEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemOfficialMsgEnterIcon == null) {
        break missingId;
      }

      id = R.id.itemOfficial_msg_iv;
      ImageView itemOfficialMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfficialMsgIv == null) {
        break missingId;
      }

      id = R.id.itemOfficial_msg_time;
      TextView itemOfficialMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOfficialMsgTime == null) {
        break missingId;
      }

      id = R.id.itemOfficial_msg_title;
      TextView itemOfficialMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOfficialMsgTitle == null) {
        break missingId;
      }

      id = R.id.item_parent;
      // Searched among the root's descendants rather than the root itself, so a RoundLayout child
      // must carry this id even though the root is a ConstraintLayout.
      RoundLayout itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the root cast throws if the layout root is not a
      // ConstraintLayout.
      return new ItemOfficialMsgBinding((ConstraintLayout) rootView, itemMsgTitleCl,
          itemOfficialMsgEnterIcon, itemOfficialMsgIv, itemOfficialMsgTime, itemOfficialMsgTitle,
          itemParent);
    }
    // Builds the message from the resource name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
