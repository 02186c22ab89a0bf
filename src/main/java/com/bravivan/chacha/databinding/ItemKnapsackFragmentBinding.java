/*
 * Inflates item_knapsack_fragment and binds seven child views: a ConstraintLayout, a JigsawView,
 * three ImageViews and two TextViews. inflate() passes the new root to bind(), which checks each
 * id in a fixed sequence and returns a binding only when every one is found. On the first missing
 * id, bind() throws with that id's resource name. The binding exposes the views and sets none of
 * their content.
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
import com.bravivan.chacha.mvvm.view.widget.JigsawView;

/**
 * Holds the views of item_knapsack_fragment; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ItemKnapsackFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind() and returned by getRoot(). It is distinct from the cl field, which
   * is looked up among its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Typed as JigsawView, so the view with id iv in the layout must be that class, or the
   * assignment in bind() throws ClassCastException.
   */
  @NonNull
  public final JigsawView iv;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRarityTexture;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRarity;

  /**
   * The constructor is private, so bind() is the only caller, and it calls it only after all seven
   * views are found.
   */
  private ItemKnapsackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull JigsawView iv, @NonNull ImageView ivInfo,
      @NonNull ImageView ivRarityTexture, @NonNull ImageView ivTips, @NonNull TextView tvCount,
      @NonNull TextView tvRarity) {
    this.rootView = rootView;
    this.cl = cl;
    this.iv = iv;
    this.ivInfo = ivInfo;
    this.ivRarityTexture = ivRarityTexture;
    this.ivTips = ivTips;
    this.tvCount = tvCount;
    this.tvRarity = tvRarity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnapsackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnapsackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.item_knapsack_fragment, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either a complete binding or an exception comes back. There is no partial result.
    return bind(root);
  }

  @NonNull
  public static ItemKnapsackFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this order: cl, iv, iv_info, ivRarityTexture, iv_tips, tv_count, tv_rarity.
      // If only iv_tips is missing, the first four views are found and discarded, the message
      // names iv_tips, and tv_count and tv_rarity are not checked.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv;
      JigsawView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The id is spelled ivRarityTexture, unlike the underscore form of the others, and the
      // layout must use exactly this name.
      id = R.id.ivRarityTexture;
      ImageView ivRarityTexture = ViewBindings.findChildViewById(rootView, id);
      if (ivRarityTexture == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_rarity;
      TextView tvRarity = ViewBindings.findChildViewById(rootView, id);
      if (tvRarity == null) {
        break missingId;
      }

      // All seven children exist at this point. The root must still be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ItemKnapsackFragmentBinding((ConstraintLayout) rootView, cl, iv, ivInfo,
          ivRarityTexture, ivTips, tvCount, tvRarity);
    }
    // id holds the last lookup attempted, the one that returned null, and getResourceName expands
    // it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
