/*
 * Gives typed access to the item_ledger_add layout's root and its four required children, so
 * callers avoid repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every child before the private constructor runs, so an instance exists only
 * when all four were found. Callers that already hold an inflated tree can call bind directly.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.R;

public final class ItemLedgerAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ItemLedgerAddBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedgerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedgerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ledger_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerAddBinding bind(@NonNull View rootView) {
    // id always holds the id last tried, so a break leaves it naming the missing child. For
    // example, if tv_subtitle is absent, the block stops at the second lookup and the message ends
    // with the resource name for tv_subtitle.
    int id;
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemLedgerAddBinding((ConstraintLayout) rootView, ivCover, tvSubtitle, tvTitle, v);
    }
    // getResourceName turns the int id into a package:type/name string, so the error names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
