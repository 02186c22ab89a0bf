/*
 * Binds the item_follow layout to five required children, collected in a single pass: iv, ivVip,
 * tvFansCount, tvFollow and tvName. The inflate overloads inflate the layout, optionally attach
 * it, then call bind. bind looks up each id in order and stops at the first one not found. The
 * error message names that id, and every field stays fixed once the object exists.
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

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final RoundTextView tvFollow;

  @NonNull
  public final TextView tvName;

  private ItemFollowBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView iv,
      @NonNull ImageView ivVip, @NonNull TextView tvFansCount, @NonNull RoundTextView tvFollow,
      @NonNull TextView tvName) {
    // Only bind reaches this constructor, and only after all five lookups succeeded, so none of
    // these fields is null.
    this.rootView = rootView;
    this.iv = iv;
    this.ivVip = ivVip;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attachment; attaching happens below, and only if
    // requested, so the inflated root is always what gets bound.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned right before each search, so a break leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      // The tvFollow field is filled from the view whose id is tvCheck, so the layout must use
      // that id for this view, and a missing one is reported as tvCheck.
      id = R.id.tvCheck;
      RoundTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with ClassCastException for any other
      // root type.
      return new ItemFollowBinding((ConstraintLayout) rootView, iv, ivVip, tvFansCount, tvFollow,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
