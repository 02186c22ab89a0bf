/*
 * Binds a RoundLayout, a RoundImageView, a RoundTextView and two TextViews under a FrameLayout
 * root, mixing custom widgets from the app and from com.melvitix.tools. Both inflate overloads end
 * in bind, which resolves the five children by id in field order and only then builds the binding.
 * A miss stops the search and throws with the name of that id.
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

import com.melvitix.tools.R;
import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogErrorStyle1Binding implements ViewBinding {
  /**
   * The view handed to bind, kept as a FrameLayout because of the cast there; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundLayout cl;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogErrorStyle1Binding(@NonNull FrameLayout rootView, @NonNull RoundLayout cl,
      @NonNull RoundImageView ivIcon, @NonNull RoundTextView tvOk, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivIcon = ivIcon;
    this.tvOk = tvOk;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent; attaching by hand
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131427481, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorStyle1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cl id comes from com.melvitix.tools.R and must match the id name used in the layout.
      id = R.id.cl;
      RoundLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // iv_icon and every id after it also come from com.melvitix.tools.R, like cl.
      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The generic lookup result is cast to RoundTextView at this assignment, so a different
      // widget under tvOk throws ClassCastException instead of being reported as missing.
      id = R.id.tvOk;
      RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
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

      // All five children were found; the root itself must be a FrameLayout for this cast to pass.
      return new DialogErrorStyle1Binding((FrameLayout) rootView, cl, ivIcon, tvOk, tvSubtitle,
          tvTitle);
    }
    // If cl, iv_icon and tvOk resolve but tv_subtitle does not, id equals R.id.tv_subtitle, and
    // its entry name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
