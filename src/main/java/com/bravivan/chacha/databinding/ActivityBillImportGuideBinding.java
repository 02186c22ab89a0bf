/*
 * Wraps the inflated bill-import guide layout in typed references to its back image,
 * import-history text and web view. Either inflate ends in bind, which resolves each child id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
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

import com.bravivan.chacha.R;

/**
 * Holds the views of activity_bill_import_guide; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityBillImportGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvImportHistory;

  @NonNull
  public final WebView wv;

  /**
   * Private, so every instance comes from bind after all three lookups succeed.
   */
  private ActivityBillImportGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvImportHistory, @NonNull WebView wv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvImportHistory = tvImportHistory;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillImportGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillImportGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, since the inflater would otherwise return the parent
    // instead of the layout root that bind needs; the parent still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_bill_import_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillImportGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_import_history;
      TextView tvImportHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvImportHistory == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityBillImportGuideBinding((ConstraintLayout) rootView, ivBack,
          tvImportHistory, wv);
    }
    // If iv_back is found but tv_import_history is not, id holds R.id.tv_import_history here and
    // the message ends in id/tv_import_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
