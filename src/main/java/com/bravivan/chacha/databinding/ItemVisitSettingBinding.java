/*
 * Binds the item_visit_setting layout, whose root is a RoundLayout, to two looked-up children plus
 * the root itself. bind finds iv and tv_vip by ID, reuses the root for the rl field and builds the
 * binding. A missing child ends in a NullPointerException naming it.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemVisitSettingBinding implements ViewBinding {
  @NonNull
  private final RoundLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundLayout rl;

  @NonNull
  public final RoundTextView tvVip;

  private ItemVisitSettingBinding(@NonNull RoundLayout rootView, @NonNull ImageView iv,
      @NonNull RoundLayout rl, @NonNull RoundTextView tvVip) {
    this.rootView = rootView;
    this.iv = iv;
    this.rl = rl;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visit_setting, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; the view is added after inflation so bind gets the
      // layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // rl is the root view cast, not a child lookup, so it needs no ID check and is the same
      // object getRoot returns.
      RoundLayout rl = (RoundLayout) rootView;

      id = R.id.tv_vip;
      RoundTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root was already cast when rl was set, so this cast cannot fail once that one
      // succeeded.
      return new ItemVisitSettingBinding((RoundLayout) rootView, iv, rl, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
