/*
 * Binds the views of the activity_message_detail layout, among them a WebView, to typed final
 * fields. The inflate overloads pass the inflated root to bind. bind requires five child views and
 * throws on the first one it cannot find.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.include_parent under the root and typed as the app's RoundLayout.
   */
  @NonNull
  public final RoundLayout includeParent;

  @NonNull
  public final ImageView ivBack;

  /**
   * The WebView from the layout itself; the binding creates no WebView of its own.
   */
  @NonNull
  public final WebView myMsgDesc;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, once every lookup has returned a view.
   */
  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLayout includeParent, @NonNull ImageView ivBack, @NonNull WebView myMsgDesc,
      @NonNull TitleBar tb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeParent = includeParent;
    this.ivBack = ivBack;
    this.myMsgDesc = myMsgDesc;
    this.tb = tb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when present, only provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A layout lacking my_msg_desc stops at the third lookup. tb and tv_title are then never
   * checked, and the error names my_msg_desc.
   */
  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_parent;
      RoundLayout includeParent = ViewBindings.findChildViewById(rootView, id);
      if (includeParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.my_msg_desc;
      WebView myMsgDesc = ViewBindings.findChildViewById(rootView, id);
      if (myMsgDesc == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, includeParent, ivBack,
          myMsgDesc, tb, tvTitle);
    }
    // getResourceName turns the stored id into its text name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
