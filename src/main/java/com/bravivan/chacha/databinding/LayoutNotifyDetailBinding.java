/*
 * Binds the layout_notify_detail layout, which is inflated straight into a caller-supplied parent,
 * to six required children found under that parent. The single inflate method needs the parent:
 * the layout is attached there and bind then runs on the parent itself. So getRoot returns the
 * parent rather than a view from the layout. bind looks up include_parent and the five my_msg_
 * text views in order and throws NullPointerException naming the first one missing.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class LayoutNotifyDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundLayout includeParent;

  @NonNull
  public final TextView myMsgData;

  @NonNull
  public final TextView myMsgDesc;

  @NonNull
  public final TextView myMsgSign;

  @NonNull
  public final TextView myMsgTime;

  @NonNull
  public final TextView myMsgTitle;

  private LayoutNotifyDetailBinding(@NonNull View rootView, @NonNull RoundLayout includeParent,
      @NonNull TextView myMsgData, @NonNull TextView myMsgDesc, @NonNull TextView myMsgSign,
      @NonNull TextView myMsgTime, @NonNull TextView myMsgTitle) {
    this.rootView = rootView;
    this.includeParent = includeParent;
    this.myMsgData = myMsgData;
    this.myMsgDesc = myMsgDesc;
    this.myMsgSign = myMsgSign;
    this.myMsgTime = myMsgTime;
    this.myMsgTitle = myMsgTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, before inflating, with a NullPointerException whose message
    // is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, since the root passed is
    // non-null.
    inflater.inflate(R.layout.layout_notify_detail, parent);
    // Binding against parent means all of parent's children are searched in child order, so a view
    // already in parent with one of these IDs is found before the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static LayoutNotifyDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_parent;
      RoundLayout includeParent = ViewBindings.findChildViewById(rootView, id);
      if (includeParent == null) {
        break missingId;
      }

      id = R.id.my_msg_data;
      TextView myMsgData = ViewBindings.findChildViewById(rootView, id);
      if (myMsgData == null) {
        break missingId;
      }

      id = R.id.my_msg_desc;
      TextView myMsgDesc = ViewBindings.findChildViewById(rootView, id);
      if (myMsgDesc == null) {
        break missingId;
      }

      id = R.id.my_msg_sign;
      TextView myMsgSign = ViewBindings.findChildViewById(rootView, id);
      if (myMsgSign == null) {
        break missingId;
      }

      id = R.id.my_msg_time;
      TextView myMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (myMsgTime == null) {
        break missingId;
      }

      id = R.id.my_msg_title;
      TextView myMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (myMsgTitle == null) {
        break missingId;
      }

      // No cast is needed; rootView is stored exactly as given.
      return new LayoutNotifyDetailBinding(rootView, includeParent, myMsgData, myMsgDesc,
          myMsgSign, myMsgTime, myMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
