/*
 * Binds the dialog_bill_select_pic layout to typed fields for its three id-bearing children under
 * a FrameLayout root. Callers obtain it from inflate, which builds the tree and calls bind, or
 * from bind on an existing tree; bind checks the ids in order and throws on the first absent one.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

public final class DialogBillSelectPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Placeholder p;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFinish;

  private DialogBillSelectPicBinding(@NonNull FrameLayout rootView, @NonNull Placeholder p,
      @NonNull RecyclerView rv, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.p = p;
    this.rv = rv;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root stays unattached unless attachToParent is true, in which case
   * parent must be non-null.
   */
  @NonNull
  public static DialogBillSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bill_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillSelectPicBinding bind(@NonNull View rootView) {
    // Only the last assigned id matters: on a break it names the first view that findChildViewById
    // could not find among the root's descendants.
    int id;
    missingId: {
      id = R.id.p;
      Placeholder p = ViewBindings.findChildViewById(rootView, R.id.p);
      if (p == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, R.id.tv_finish);
      if (tvFinish == null) {
        break missingId;
      }

      return new DialogBillSelectPicBinding((FrameLayout) rootView, p, rv, tvFinish);
    }
    // Builds a message such as Missing required view with ID: com.bravivan.chacha:id/tv_finish
    // when only tv_finish is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
