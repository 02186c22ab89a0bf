/*
 * Gives typed access to the five required views of the activity_pin_input layout and to its
 * ConstraintLayout root. inflate creates the views and passes the root to bind. bind resolves
 * ivBack, tb, tv, tvTitle and vcv in that order and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.VerifyCodeView;
import com.bravivan.chacha.R;

public final class ActivityPinInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  /**
   * vcv must be a VerifyCodeView in the layout; a different class at this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final VerifyCodeView vcv;

  private ActivityPinInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TitleBar tb, @NonNull TextView tv, @NonNull TextView tvTitle,
      @NonNull VerifyCodeView vcv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tb = tb;
    this.tv = tv;
    this.tvTitle = tvTitle;
    this.vcv = vcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching, if asked for, is done by addView
    // after inflation, so root stays the layout's own top view.
    View root = inflater.inflate(R.layout.activity_pin_input, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // identifies that view. For example, a missing tv leaves id at R.id.tv and skips the lookups
    // of tvTitle and vcv.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vcv;
      VerifyCodeView vcv = ViewBindings.findChildViewById(rootView, id);
      if (vcv == null) {
        break missingId;
      }

      return new ActivityPinInputBinding((ConstraintLayout) rootView, ivBack, tb, tv, tvTitle, vcv);
    }
    // Turns the failing id into a name like package:id/tv for the message; an unknown id throws
    // Resources.NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
