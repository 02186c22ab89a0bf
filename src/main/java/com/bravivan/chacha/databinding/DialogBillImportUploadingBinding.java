/*
 * Wraps the dialog_bill_import_uploading layout, a FrameLayout holding an ImageView, two TextViews
 * and the project's UploadProgressView, in an object with one final field per view. Creation
 * always goes through bind, either directly or via an inflate overload, and bind throws unless all
 * four ids are found below the root. The fields are fixed at construction, so a re-inflated tree
 * needs a new binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.UploadProgressView;

public final class DialogBillImportUploadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UploadProgressView upv;

  private DialogBillImportUploadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv, @NonNull TextView tvTitle, @NonNull UploadProgressView upv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.tvTitle = tvTitle;
    this.upv = upv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillImportUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation and for the manual addView; bind is
   * applied to the inflated root in both cases.
   */
  @NonNull
  public static DialogBillImportUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bill_import_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillImportUploadingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, read only after a break to build the message.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upv;
      UploadProgressView upv = ViewBindings.findChildViewById(rootView, R.id.upv);
      if (upv == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens after all four lookups; a different root type throws
      // ClassCastException here.
      return new DialogBillImportUploadingBinding((FrameLayout) rootView, iv, tv, tvTitle, upv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
