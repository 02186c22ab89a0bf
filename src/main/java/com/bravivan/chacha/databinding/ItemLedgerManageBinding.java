/*
 * Binds the item_ledger_manage layout to typed fields. Its root doubles as the cl field, and the
 * other nine children are found by id. inflate loads the layout and passes the root to bind. bind
 * takes cl directly from the root, then checks the remaining children in order and throws on the
 * first absent one. The private constructor receives the root twice, once as rootView and once as
 * cl.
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

public final class ItemLedgerManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so cl and getRoot() return one and the same view.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v;

  @NonNull
  public final View vLine;

  /**
   * rootView and cl arrive as the same reference; the constructor stores both without comparing
   * them.
   */
  private ItemLedgerManageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clCover, @NonNull RoundImageView ivCover,
      @NonNull ImageView ivEdit, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull View v, @NonNull View vLine) {
    this.rootView = rootView;
    this.cl = cl;
    this.clCover = clCover;
    this.ivCover = ivCover;
    this.ivEdit = ivEdit;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.v = v;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedgerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedgerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through the explicit addView, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.item_ledger_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root view itself is the "cl" layout.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // From here each step sets id before searching. For example, if tv_time is absent, cl_cover
      // through tv_name succeed and the message names tv_time.
      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v;
      // Declared as plain View, so any view class with the v id satisfies this check, and likewise
      // for v_line below.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached once all nine searched children exist; the root is cast again for the rootView
      // parameter.
      return new ItemLedgerManageBinding((ConstraintLayout) rootView, cl, clCover, ivCover, ivEdit,
          tvCount, tvName, tvTime, tvType, v, vLine);
    }
    // Only reached by a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
