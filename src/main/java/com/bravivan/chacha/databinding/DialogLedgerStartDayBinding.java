/*
 * Binds a dialog layout whose root is a FrameLayout to typed references for a ConstraintLayout, a
 * RecyclerView and two plain Views. Both inflate overloads end in bind, and a root inflated
 * elsewhere can be passed to bind directly. bind looks up the four children in a fixed order and
 * builds the object only when all of them are found; otherwise it throws an exception that names
 * the first missing id.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;

public final class DialogLedgerStartDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  private DialogLedgerStartDayBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull RecyclerView rv, @NonNull View v, @NonNull View v1) {
    this.rootView = rootView;
    this.cl = cl;
    this.rv = rv;
    this.v = v;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLedgerStartDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLedgerStartDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters for the root; attaching happens through addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(2131427498, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLedgerStartDayBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so breaking out of this labeled block
    // leaves id holding the first view that was not found; for example, when cl exists but rv does
    // not, id is R.id.rv.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed, so a root of another
      // type fails here rather than earlier.
      return new DialogLedgerStartDayBinding((FrameLayout) rootView, cl, rv, v, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
