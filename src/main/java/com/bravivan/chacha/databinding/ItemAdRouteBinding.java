/*
 * Binds item_ad_route, where a RoundLayout root holds two required children: an ImageView and a
 * TextView. inflate builds the tree and bind checks both children before wrapping them with the
 * root in a final holder. bind can also be called on its own with a root created elsewhere, as
 * long as it is a RoundLayout.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ItemAdRouteBinding implements ViewBinding {
  @NonNull
  private final RoundLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tv;

  private ItemAdRouteBinding(@NonNull RoundLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no layout params from a container, and leaves it to the
    // caller to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root stays the RoundLayout itself. It is attached
    // by hand below, and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_ad_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ivMore is looked up first, so if both children are absent the error names R.id.ivMore.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a RoundLayout. Any other root throws
      // ClassCastException here.
      return new ItemAdRouteBinding((RoundLayout) rootView, ivMore, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
