/*
 * Inflates item_keeping_tag_edit and binds three ImageViews and a TextView to final fields. Every
 * path ends in bind(), which checks iv, iv_edit, iv_move and tv in turn and throws on the first
 * one absent. The class attaches no listeners and sets no images or text.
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

import com.bravivan.chacha.R;

/**
 * Holds the views of item_keeping_tag_edit; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ItemKeepingTagEditBinding implements ViewBinding {
  /**
   * Private root, cast to ConstraintLayout in bind() and returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final TextView tv;

  /**
   * The constructor is private, so references arrive here only after bind() has found all four
   * views.
   */
  private ItemKeepingTagEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivEdit, @NonNull ImageView ivMove, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivEdit = ivEdit;
    this.ivMove = ivMove;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeepingTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeepingTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false. The parent here only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_keeping_tag_edit, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result is bound to this exact root. A layout missing any of the four ids throws instead
    // of returning.
    return bind(root);
  }

  @NonNull
  public static ItemKeepingTagEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // If iv_edit and iv_move are both missing, iv_edit is reported, because the block is left at
      // the first null.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root of another class throws
      // ClassCastException at this cast.
      return new ItemKeepingTagEditBinding((ConstraintLayout) rootView, iv, ivEdit, ivMove, tv);
    }
    // Converts the numeric id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
