/*
 * Binds the dialog_pet_show_sell layout, exposing an EditText, two RoundTextViews and three
 * TextViews under a FrameLayout root as typed fields. inflate builds the tree and passes it to
 * bind. bind looks up the six children in a fixed order and constructs the binding only if every
 * lookup succeeds; otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogPetShowSellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RoundTextView tv0;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private DialogPetShowSellBinding(@NonNull FrameLayout rootView, @NonNull EditText et,
      @NonNull TextView tv, @NonNull RoundTextView tv0, @NonNull RoundTextView tv1,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.et = et;
    this.tv = tv;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPetShowSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetShowSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. The attach is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pet_show_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPetShowSellBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: the first child found missing is the one reported, and the
    // ones after it are not searched.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // tv0 and tv1 share the RoundTextView type, so a swap of their two IDs in the layout still
      // binds without any exception.
      id = R.id.tv0;
      RoundTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPetShowSellBinding((FrameLayout) rootView, et, tv, tv0, tv1, tvCount,
          tvTitle);
    }
    // Example: with et present and tv missing, id holds R.id.tv and the message ends in
    // package:id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
