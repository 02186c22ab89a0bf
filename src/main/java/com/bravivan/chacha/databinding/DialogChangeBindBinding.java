/*
 * Holds typed references to the close image, the leftGrey and rightLight text views, the title and
 * the content text of one dialog layout. Both inflate methods end in bind, and bind can also be
 * given a root that was inflated elsewhere. bind finds each child by id and builds the binding
 * only when all five exist; otherwise it throws, so no field of a returned binding is ever null.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bravivan.chacha.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChangeBindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView leftGrey;

  @NonNull
  public final TextView rightLight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  private DialogChangeBindBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView leftGrey, @NonNull TextView rightLight, @NonNull TextView title,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.leftGrey = leftGrey;
    this.rightLight = rightLight;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true makes inflate return the inflated root rather
    // than the parent. The parent still supplies the root's layout params, and attaching happens
    // by hand on the next lines, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131427476, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeBindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131231246;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131231404;
      TextView leftGrey = ViewBindings.findChildViewById(rootView, id);
      if (leftGrey == null) {
        break missingId;
      }

      id = 2131231594;
      TextView rightLight = ViewBindings.findChildViewById(rootView, id);
      if (rightLight == null) {
        break missingId;
      }

      // Only this id comes from the app's R class; the other four are literal values.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131231903;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException, even though every lookup succeeded.
      return new DialogChangeBindBinding((FrameLayout) rootView, ivClose, leftGrey, rightLight,
          title, tvContent);
    }
    // id still holds the value of the failed lookup. If ivClose exists but leftGrey does not, the
    // message names leftGrey's resource entry and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
