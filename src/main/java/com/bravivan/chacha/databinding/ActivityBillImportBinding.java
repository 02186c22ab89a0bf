/*
 * Binds the views of the activity_bill_import layout to final fields so callers can use them
 * without looking them up again. inflate creates the tree and forwards the root to bind, which
 * finds each required child by ID and hands the full set to the private constructor. A child that
 * can't be found ends the process with a NullPointerException naming its resource. getRoot returns
 * the top-level ConstraintLayout.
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

import com.melvitix.tools.R;
import com.melvitix.tools.widget.TitleBar;

public final class ActivityBillImportBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only way to reach the top-level view, as the ViewBinding
   * interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Numbered fields drop the underscore from their IDs; for example, iv_1 is bound to iv1 and v_2
   * to v2.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvLedgerName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Callable only from bind, which passes only views it has already found, so none of the fields
   * can be null.
   */
  private ActivityBillImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivBack, @NonNull TitleBar tb, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvImport, @NonNull TextView tvLedgerName,
      @NonNull TextView tvSource, @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.cl = cl;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.tb = tb;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvImport = tvImport;
    this.tvLedgerName = tvLedgerName;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Returns the view passed to bind, the top of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, so the root stays detached and gets
   * no parent-derived layout params.
   */
  @NonNull
  public static ActivityBillImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The parent, when given, only shapes the root's
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_bill_import, parent, false);
    // Requesting attachment with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because of the cast below. Its subtree must hold all
   * fourteen IDs, which are searched in the order listed.
   */
  @NonNull
  public static ActivityBillImportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking from this label keeps id at the ID that failed, which the throw after the block
    // turns into a readable name.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root of another view type fails the cast with
      // ClassCastException.
      return new ActivityBillImportBinding((ConstraintLayout) rootView, cl, iv1, iv2, ivBack, tb,
          tv0, tv1, tv2, tvImport, tvLedgerName, tvSource, tvTitle, v1, v2);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, or throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
