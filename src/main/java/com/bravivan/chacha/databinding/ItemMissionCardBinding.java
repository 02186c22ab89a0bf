/*
 * Binds the item_mission_card layout. Its ConstraintLayout root holds two border images, a title,
 * an inner ConstraintLayout and a RecyclerView. inflate builds the tree and hands it to bind. bind
 * finds all five children in order and either constructs the binding or throws, naming the first
 * id it could not find. Because the constructor is private and only bind calls it, every field is
 * non-null in any instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;

public final class ItemMissionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBorder;

  @NonNull
  public final RecyclerView missionItemRv;

  @NonNull
  public final ConstraintLayout rvCl;

  @NonNull
  public final ImageView topBorder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned once here and never replaced, so the binding must be rebuilt if the tree
   * is re-inflated.
   */
  private ItemMissionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomBorder, @NonNull RecyclerView missionItemRv,
      @NonNull ConstraintLayout rvCl, @NonNull ImageView topBorder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.missionItemRv = missionItemRv;
    this.rvCl = rvCl;
    this.topBorder = topBorder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root without layout params from a container; those come later
    // from whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mission_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionCardBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and the labeled block lets each failure jump straight to
    // the error path with that id. For example, a layout lacking rv_cl stops at the third lookup,
    // after bottomBorder and missionItemRv were found.
    int id;
    missingId: {
      id = R.id.bottomBorder;
      ImageView bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.missionItemRv;
      // findChildViewById searches below the root at any depth, so the RecyclerView is found
      // whether it sits directly under the root or inside the inner ConstraintLayout.
      RecyclerView missionItemRv = ViewBindings.findChildViewById(rootView, id);
      if (missionItemRv == null) {
        break missingId;
      }

      id = R.id.rv_cl;
      ConstraintLayout rvCl = ViewBindings.findChildViewById(rootView, id);
      if (rvCl == null) {
        break missingId;
      }

      id = R.id.topBorder;
      ImageView topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so it throws ClassCastException only when all children exist but
      // the root is not a ConstraintLayout.
      return new ItemMissionCardBinding((ConstraintLayout) rootView, bottomBorder, missionItemRv,
          rvCl, topBorder, tvTitle);
    }
    // The id is turned into its resource name for a readable message, with NullPointerException as
    // the failure type for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
