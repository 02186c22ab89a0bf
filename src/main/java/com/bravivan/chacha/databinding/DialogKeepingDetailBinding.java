/*
 * Binds the four TextViews of dialog_keeping_detail to final fields. Its root is a LinearLayout,
 * not a ConstraintLayout. inflate() builds the view and passes it to bind(), which looks up
 * tv_tag, tv_money, tv_time and tv_desc in that order and throws at the first one it cannot find.
 * The binding sets no text; callers fill in the fields.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

/**
 * Holds the views of dialog_keeping_detail; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class DialogKeepingDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind() casts the given root to that class, and getRoot() returns
   * the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDesc;

  /**
   * Stores the root and the four found TextViews. It is private, so bind() is the only caller.
   */
  private DialogKeepingDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag,
      @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeepingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeepingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false. When attaching is requested, it is done by hand on the next line,
    // after inflation.
    View root = inflater.inflate(R.layout.dialog_keeping_detail, parent, false);
    // If attachToParent is true, parent has to be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() either returns a full binding or throws. A layout missing one of the four ids never
    // yields a partial object.
    return bind(root);
  }

  @NonNull
  public static DialogKeepingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // If tv_money and tv_desc are both missing, the break at tv_money fires first, so the
      // message names tv_money.
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four children
      // were found.
      return new DialogKeepingDetailBinding((LinearLayout) rootView, tvTag, tvMoney, tvTime, tvDesc);
    }
    // Here id holds whichever lookup returned null. getResourceName expands it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
