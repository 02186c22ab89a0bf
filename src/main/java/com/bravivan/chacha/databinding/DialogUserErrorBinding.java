/*
 * Binds four text views of a FrameLayout-rooted error dialog layout. inflate builds the tree, and
 * bind finds tv_0, tv_1, tv_subtitle and tv_title in that order. It returns a full binding, or
 * throws with the resource name of the first missing id.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravivan.chacha.R;

public final class DialogUserErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names drop the underscore of their ids: tv0 comes from R.id.tv_0 and tv1 from R.id.tv_1.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogUserErrorBinding(@NonNull FrameLayout rootView, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the root; it is attached below only if asked.
    View root = inflater.inflate(2131427531, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out is the only path to the throw; a complete set returns from inside.
    missingId: {
      // id is recorded before each lookup so the failure message can name it.
      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new DialogUserErrorBinding((FrameLayout) rootView, tv0, tv1, tvSubtitle, tvTitle);
    }
    // For example, if tv_1 is missing, the message names tv_1 even when later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
