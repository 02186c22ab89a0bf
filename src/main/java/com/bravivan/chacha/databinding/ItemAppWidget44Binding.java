/*
 * Binds item_app_widget_4_4 the same way as the 2_2 holder, with a FrameLayout root and one
 * required ImageView. bind confirms that iv is present and then keeps the root both in the private
 * rootView and in the public root field. The two inflate overloads differ only in whether a parent
 * provides layout params and receives the view.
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

public final class ItemAppWidget44Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout root;

  private ItemAppWidget44Binding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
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
  public static ItemAppWidget44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppWidget44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the FrameLayout that bind expects. Attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_app_widget_4_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppWidget44Binding bind(@NonNull View rootView) {
    // A single required lookup. If iv is absent, the NullPointerException message carries the
    // resource name of R.id.iv.
    ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
    if (iv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is the same object as the rootView argument, exposed a second time as a public field. A
    // root that isn't a FrameLayout throws ClassCastException here.
    FrameLayout root = (FrameLayout) rootView;

    return new ItemAppWidget44Binding((FrameLayout) rootView, iv, root);
  }
}
