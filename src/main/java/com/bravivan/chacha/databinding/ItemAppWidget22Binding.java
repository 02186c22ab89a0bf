/*
 * Binds item_app_widget_2_2: a FrameLayout root with one required ImageView child. With a single
 * lookup, bind throws straight from its null check and needs no shared error path. The root is
 * stored twice, as the private rootView returned by getRoot and as the public root field.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

public final class ItemAppWidget22Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout root;

  private ItemAppWidget22Binding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.iv = iv;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppWidget22Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppWidget22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_widget_2_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppWidget22Binding bind(@NonNull View rootView) {
    // Only one child is required, so the failure is handled on the spot. getResourceName turns
    // R.id.iv into its "package:id/iv" name for the message.
    ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
    if (iv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // root and rootView point to the same FrameLayout. The cast throws ClassCastException if the
    // layout's top element is another type.
    FrameLayout root = (FrameLayout) rootView;

    return new ItemAppWidget22Binding((FrameLayout) rootView, iv, root);
  }
}
