/*
 * Holds typed references to the views of the app_widget_4_4 layout, whose root is a
 * RelativeLayout. bind finds avf, iv, ivStatic and tvDialog by ID, and takes root directly from
 * the view it is given. It throws naming the first child it cannot find; otherwise it builds a
 * binding whose fields are all non-null.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

public final class AppWidget44Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdapterViewFlipper avf;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivStatic;

  /**
   * The same object as rootView, obtained by a cast rather than a search.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvDialog;

  private AppWidget44Binding(@NonNull RelativeLayout rootView, @NonNull AdapterViewFlipper avf,
      @NonNull ImageView iv, @NonNull ImageView ivStatic, @NonNull RelativeLayout root,
      @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.avf = avf;
    this.iv = iv;
    this.ivStatic = ivStatic;
    this.root = root;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidget44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidget44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater. Passing true for attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.app_widget_4_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidget44Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avf;
      AdapterViewFlipper avf = ViewBindings.findChildViewById(rootView, id);
      if (avf == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivStatic;
      ImageView ivStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivStatic == null) {
        break missingId;
      }

      // No null check is needed because this is the passed-in view. The cast fails if the layout
      // root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvDialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      return new AppWidget44Binding((RelativeLayout) rootView, avf, iv, ivStatic, root, tvDialog);
    }
    // Turns the id of the first absent child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
