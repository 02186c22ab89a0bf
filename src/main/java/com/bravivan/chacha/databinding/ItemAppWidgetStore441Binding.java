/*
 * Binds an item_app_widget_store441 layout to its ConstraintLayout root and five children: the
 * RoundImageView iv, the ImageView ivAnim and the TextViews tv, tvDialog and tvVip. inflate builds
 * the tree and calls bind. bind resolves each child beneath the root in a fixed sequence and
 * creates the binding only when all five were found. If any is absent, it throws an exception
 * naming the first one missing.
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
import com.bravivan.chacha.R;

public final class ItemAppWidgetStore441Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final TextView tvVip;

  private ItemAppWidgetStore441Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv, @NonNull ImageView ivAnim, @NonNull TextView tv,
      @NonNull TextView tvDialog, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAnim = ivAnim;
    this.tv = tv;
    this.tvDialog = tvDialog;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppWidgetStore441Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived LayoutParams and no attachment; the caller attaches
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppWidgetStore441Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the same root view reaches bind whether or not the
    // flag is set; the flag path dereferences parent.
    View root = inflater.inflate(R.layout.item_app_widget_store441, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppWidgetStore441Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Sequence is iv, ivAnim, tv, tvDialog, tvVip; if ivAnim and tvDialog are both missing, only
      // ivAnim is reported because the break happens there.
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivAnim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type fails here even though all children were found.
      return new ItemAppWidgetStore441Binding((ConstraintLayout) rootView, iv, ivAnim, tv, tvDialog,
          tvVip);
    }
    // Reached only by break, so id is the ID that was not found, and the message ends with its
    // name, e.g. <package>:id/tvDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
