/*
 * Holds typed references to the views of the app_widget_2_2 layout, whose root is a FrameLayout.
 * bind looks up six children by ID in field order and throws at the first one absent. The root
 * field is not looked up at all; bind takes it straight from the view passed in, so root and
 * getRoot() return the same object.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

public final class AppWidget22Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdapterViewFlipper avf;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv223Days;

  @NonNull
  public final LinearLayout ll223;

  /**
   * Same object as rootView. It is set by a cast, not a search, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tv223Days;

  @NonNull
  public final TextView tv223Text;

  private AppWidget22Binding(@NonNull FrameLayout rootView, @NonNull AdapterViewFlipper avf,
      @NonNull ImageView iv, @NonNull ImageView iv223Days, @NonNull LinearLayout ll223,
      @NonNull FrameLayout root, @NonNull TextView tv223Days, @NonNull TextView tv223Text) {
    this.rootView = rootView;
    this.avf = avf;
    this.iv = iv;
    this.iv223Days = iv223Days;
    this.ll223 = ll223;
    this.root = root;
    this.tv223Days = tv223Days;
    this.tv223Text = tv223Text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidget22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidget22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflating; attaching is done by hand below. Passing true for
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.app_widget_2_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidget22Binding bind(@NonNull View rootView) {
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

      // The resource ID is iv_223_days while the field is iv223Days, so the field name cannot be
      // used to search the layout for this view.
      id = R.id.iv_223_days;
      ImageView iv223Days = ViewBindings.findChildViewById(rootView, id);
      if (iv223Days == null) {
        break missingId;
      }

      id = R.id.ll223;
      LinearLayout ll223 = ViewBindings.findChildViewById(rootView, id);
      if (ll223 == null) {
        break missingId;
      }

      // This step needs no lookup or null check because the root is the passed-in view. The cast
      // can still fail with ClassCastException if the layout root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv223Days;
      TextView tv223Days = ViewBindings.findChildViewById(rootView, id);
      if (tv223Days == null) {
        break missingId;
      }

      id = R.id.tv223Text;
      TextView tv223Text = ViewBindings.findChildViewById(rootView, id);
      if (tv223Text == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object is also passed as root, so both
      // constructor arguments refer to one view.
      return new AppWidget22Binding((FrameLayout) rootView, avf, iv, iv223Days, ll223, root,
          tv223Days, tv223Text);
    }
    // Builds the message from the resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
