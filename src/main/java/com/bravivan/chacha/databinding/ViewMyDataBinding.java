/*
 * Binds the view_my_data layout. inflate builds it, and bind finds its seven required children
 * beneath the RoundLayout root, throwing with the first ID it cannot find. The private constructor
 * stores the found views in final fields. Three entries each pair a ConstraintLayout (cl) with an
 * ImageView (iv), and one TextView serves as the title.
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
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ViewMyDataBinding implements ViewBinding {
  @NonNull
  private final RoundLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clImport;

  @NonNull
  public final ConstraintLayout clLedger;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivImport;

  @NonNull
  public final ImageView ivLedger;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once every lookup has succeeded, so no field is ever null.
   */
  private ViewMyDataBinding(@NonNull RoundLayout rootView, @NonNull ConstraintLayout clAccount,
      @NonNull ConstraintLayout clImport, @NonNull ConstraintLayout clLedger,
      @NonNull ImageView ivAccount, @NonNull ImageView ivImport, @NonNull ImageView ivLedger,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clImport = clImport;
    this.clLedger = clLedger;
    this.ivAccount = ivAccount;
    this.ivImport = ivImport;
    this.ivLedger = ivLedger;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyDataBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the missing ID; checks run clAccount,
    // clImport, clLedger, ivAccount, ivImport, ivLedger, tvTitle, so only the first absence in
    // that order is reported.
    missingId: {
      id = R.id.clAccount;
      // The result is cast to the local's type, so a view of another class under this ID throws
      // ClassCastException rather than counting as missing.
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.clImport;
      ConstraintLayout clImport = ViewBindings.findChildViewById(rootView, id);
      if (clImport == null) {
        break missingId;
      }

      id = R.id.clLedger;
      ConstraintLayout clLedger = ViewBindings.findChildViewById(rootView, id);
      if (clLedger == null) {
        break missingId;
      }

      id = R.id.ivAccount;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivImport;
      ImageView ivImport = ViewBindings.findChildViewById(rootView, id);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.ivLedger;
      ImageView ivLedger = ViewBindings.findChildViewById(rootView, id);
      if (ivLedger == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RoundLayout.
      return new ViewMyDataBinding((RoundLayout) rootView, clAccount, clImport, clLedger, ivAccount,
          ivImport, ivLedger, tvTitle);
    }
    // The numeric ID is turned into its resource name, such as package:id/clImport, so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
