/*
 * Binds item_punch_card and exposes border images, a RecyclerView, an inner ConstraintLayout and a
 * RoundTextView button. punchCardRoot is not looked up like the other children: bind takes it from
 * the root itself, so it and getRoot() return the same object. The other five ids are looked up in
 * order, and the first absent one ends bind with a NullPointerException naming it.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemPunchCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBorder;

  @NonNull
  public final RecyclerView missionItemRv;

  /**
   * This is the same ConstraintLayout instance as rootView; bind sets it from the root cast, not
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout punchCardRoot;

  @NonNull
  public final ConstraintLayout rvCl;

  @NonNull
  public final ImageView topBorder;

  @NonNull
  public final RoundTextView tvBtn;

  private ItemPunchCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomBorder,
      @NonNull RecyclerView missionItemRv, @NonNull ConstraintLayout punchCardRoot,
      @NonNull ConstraintLayout rvCl, @NonNull ImageView topBorder, @NonNull RoundTextView tvBtn) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.missionItemRv = missionItemRv;
    this.punchCardRoot = punchCardRoot;
    this.rvCl = rvCl;
    this.topBorder = topBorder;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only if asked, so the binding root is
    // always the inflated layout. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_punch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_border;
      ImageView bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.mission_item_rv;
      RecyclerView missionItemRv = ViewBindings.findChildViewById(rootView, id);
      if (missionItemRv == null) {
        break missingId;
      }

      // The root is reused here with no id lookup and no null check, so this step cannot send
      // control to the error path. id still holds R.id.mission_item_rv until the next assignment.
      ConstraintLayout punchCardRoot = (ConstraintLayout) rootView;

      id = R.id.rv_cl;
      ConstraintLayout rvCl = ViewBindings.findChildViewById(rootView, id);
      if (rvCl == null) {
        break missingId;
      }

      id = R.id.top_border;
      ImageView topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      RoundTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new ItemPunchCardBinding((ConstraintLayout) rootView, bottomBorder, missionItemRv,
          punchCardRoot, rvCl, topBorder, tvBtn);
    }
    // The failing id is always one of the five looked-up ids and never the root's own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
