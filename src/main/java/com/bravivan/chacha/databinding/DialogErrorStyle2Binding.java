/*
 * Binds a RoundLayout, a RoundTextView and two TextViews under a FrameLayout root; compared with
 * DialogErrorStyle1Binding, it has no icon image. inflate passes the new root to bind, which
 * resolves the four children by id in field order and throws on the first one missing, so the
 * constructor only receives non-null views.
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
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogErrorStyle2Binding implements ViewBinding {
  /**
   * The same view bind was given; it is typed as FrameLayout only through the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundLayout cl;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogErrorStyle2Binding(@NonNull FrameLayout rootView, @NonNull RoundLayout cl,
      @NonNull RoundTextView tvOk, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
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
  public static DialogErrorStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the root; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131427482, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorStyle2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Every id in this method comes from com.melvitix.tools.R, so the layout's ids must resolve
      // to those same values.
      id = R.id.cl;
      RoundLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.tvOk;
      // The lookup result is cast to RoundTextView here, so a plain TextView under tvOk throws
      // ClassCastException rather than taking the missing-id path.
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

      // The binding is reached only with all four views present; the cast fails if the root is not
      // a FrameLayout.
      return new DialogErrorStyle2Binding((FrameLayout) rootView, cl, tvOk, tvSubtitle, tvTitle);
    }
    // If cl and tvOk are found but tv_subtitle is not, id is R.id.tv_subtitle, and the message
    // carries its resource entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
