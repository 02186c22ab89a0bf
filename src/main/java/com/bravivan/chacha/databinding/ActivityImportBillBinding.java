/*
 * Binds the import-bill layout's back image, three text views and a plain View to typed fields.
 * The three-argument inflate creates the tree, attaches it on request and hands the root to bind;
 * the one-argument form forwards with no parent. bind searches the five ids in order and either
 * wraps them all or throws naming the first that is absent.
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

import com.bravivan.chacha.R;

/**
 * Holds the views of activity_import_bill; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityImportBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvLedgerName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final View v2;

  /**
   * Private, so every instance is built by bind with all five views present.
   */
  private ActivityImportBillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvImport, @NonNull TextView tvLedgerName, @NonNull TextView tvSource,
      @NonNull View v2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvImport = tvImport;
    this.tvLedgerName = tvLedgerName;
    this.tvSource = tvSource;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent, which is what
    // bind needs; parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_import_bill, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportBillBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_ledger_name;
      TextView tvLedgerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerName == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // v_2 is held as a plain View, so any view class with that id satisfies the lookup.
      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Cast requires the layout root to be a ConstraintLayout.
      return new ActivityImportBillBinding((ConstraintLayout) rootView, ivBack, tvImport,
          tvLedgerName, tvSource, v2);
    }
    // With the first four views present and v_2 missing, id is R.id.v_2 here and the message ends
    // in id/v_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
