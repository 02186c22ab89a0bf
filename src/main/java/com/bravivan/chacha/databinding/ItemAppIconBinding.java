/*
 * Gives typed access to the four child views of the item_app_icon layout plus its ConstraintLayout
 * root. The inflate overloads inflate that layout and pass the root to bind. bind finds each child
 * id under the root in a fixed order and builds the instance only if all four are present.
 * Otherwise it throws with the first missing id's resource name.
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

// Original view root: <androidx.constraintlayout.widget.ConstraintLayout>
public final class ItemAppIconBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so binding a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Private, so instances only come from bind, after every view has been found. It only copies the
   * references.
   */
  private ItemAppIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemTitleTv, @NonNull TextView itemTv, @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemTitleTv = itemTitleTv;
    this.itemTv = itemTv;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that inflate returns this layout's root and not the parent. The root
   * is added to parent by hand only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppIconBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it identifies the view that was not found.
    int id;
    // Any null lookup jumps past the return to the throw below, so that code runs only when a view
    // is missing.
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Reached only when all four lookups return views.
      return new ItemAppIconBinding((ConstraintLayout) rootView, itemIv, itemTitleTv, itemTv,
          ivCheck);
    }
    // Names only the first missing id in lookup order. For example, if both item_tv and iv_check
    // are absent, only item_tv appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
