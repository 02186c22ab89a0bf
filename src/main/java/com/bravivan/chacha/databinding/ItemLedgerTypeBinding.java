/*
 * Binds the item_ledger_type layout, whose root is itself a RoundTextView with no child lookups.
 * Both inflate overloads end in bind, which only checks the root for null and casts it.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemLedgerTypeBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Holds just the root, so getRoot is the only way to reach the view.
   */
  private ItemLedgerTypeBinding(@NonNull RoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedgerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedgerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ledger_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerTypeBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only thing that rejects a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    return new ItemLedgerTypeBinding((RoundTextView) rootView);
  }
}
