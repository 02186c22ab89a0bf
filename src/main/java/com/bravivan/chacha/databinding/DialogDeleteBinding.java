/*
 * Binds four text views, tv0, tv1, a subtitle and a title, under a FrameLayout root. Each inflate
 * variant produces a root and passes it to bind. bind resolves the children in field order and
 * either returns a fully populated binding or throws, naming the first missing id.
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

public final class DialogDeleteBinding implements ViewBinding {
  /**
   * The object passed to bind; its FrameLayout type holds only because bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteBinding(@NonNull FrameLayout rootView, @NonNull TextView tv0,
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
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to build params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns the new root; with attachToParent true, a null
    // parent cannot be used.
    View root = inflater.inflate(2131427478, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // All four lookups have returned non-null by now; a root that is not a FrameLayout fails
      // this cast with ClassCastException.
      return new DialogDeleteBinding((FrameLayout) rootView, tv0, tv1, tvSubtitle, tvTitle);
    }
    // If tv_0 and tv_1 exist but tv_subtitle does not, id still equals R.id.tv_subtitle, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
