/*
 * Turns the inflated dialog_pet_show_result layout into an object holding its FrameLayout root and
 * eight typed child views. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks each view up by id in order and returns a binding only when all of them are present;
 * otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

/**
 * Every field is final and set once by the private constructor, so a binding always refers to the
 * same views it was built with.
 */
public final class DialogPetShowResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAttr;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvAttrTitle;

  @NonNull
  public final TextView tvAttrValue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RoundTextView tvDismiss;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogPetShowResultBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAttr, @NonNull ImageView iv, @NonNull TextView tvAttrTitle,
      @NonNull TextView tvAttrValue, @NonNull TextView tvDesc, @NonNull RoundTextView tvDismiss,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAttr = clAttr;
    this.iv = iv;
    this.tvAttrTitle = tvAttrTitle;
    this.tvAttrValue = tvAttrValue;
    this.tvDesc = tvDesc;
    this.tvDismiss = tvDismiss;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied until the view is later added to
   * a container.
   */
  @NonNull
  public static DialogPetShowResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetShowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root rather than the parent; attaching is
    // then done by hand when asked.
    View root = inflater.inflate(R.layout.dialog_pet_show_result, parent, false);
    // parent must be non-null in this branch, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPetShowResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break jumps past the return to the throw below, with id still holding the id of the lookup
    // that just failed.
    missingId: {
      id = R.id.clAttr;
      ConstraintLayout clAttr = ViewBindings.findChildViewById(rootView, id);
      if (clAttr == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvAttrTitle;
      TextView tvAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTitle == null) {
        break missingId;
      }

      id = R.id.tvAttrValue;
      TextView tvAttrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrValue == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      // If the view under this id is not a RoundTextView, the assignment throws a
      // ClassCastException rather than a NullPointerException.
      RoundTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and it is reached only when every
      // lookup succeeded.
      return new DialogPetShowResultBinding((FrameLayout) rootView, clAttr, iv, tvAttrTitle,
          tvAttrValue, tvDesc, tvDismiss, tvSubtitle, tvTitle);
    }
    // The message uses the id's full resource name, for example package:id/tvDesc if tvDesc were
    // the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
