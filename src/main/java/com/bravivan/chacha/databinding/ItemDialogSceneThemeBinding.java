/*
 * Binds the item_dialog_scene_theme layout to four typed view fields: iv, ivPrice, tv and tvVip.
 * inflate builds the view tree and delegates to bind. bind locates each child by id, in that
 * order, and constructs the object only if none is missing. The root must be a ConstraintLayout,
 * and the stored references never change afterward.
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

public final class ItemDialogSceneThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RoundTextView tvVip;

  private ItemDialogSceneThemeBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView iv,
      @NonNull ImageView ivPrice, @NonNull TextView tv, @NonNull RoundTextView tvVip) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivPrice = ivPrice;
    this.tv = tv;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSceneThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSceneThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root LayoutParams of the parent's
    // type; the explicit addView then attaches it only when requested, and requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_dialog_scene_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSceneThemeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and falls through to the error path, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      RoundTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ItemDialogSceneThemeBinding((ConstraintLayout) rootView, iv, ivPrice, tv, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, say, tv_vip is absent, the message reads "Missing required view with ID: " followed by
    // <package>:id/tv_vip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
