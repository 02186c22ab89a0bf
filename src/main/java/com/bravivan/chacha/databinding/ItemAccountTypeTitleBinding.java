/*
 * Binds item_account_type_title, whose root is itself the only bound view: a TextView with no
 * children to look up, so bind just casts the root.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravivan.chacha.R;

public final class ItemAccountTypeTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private ItemAccountTypeTitleBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountTypeTitleBinding bind(@NonNull View rootView) {
    // Direct null check, because there is no child lookup to fail on. A null root throws here with
    // "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv and the root are the same object, so changing tv changes getRoot() too. A root that isn't
    // a TextView throws ClassCastException.
    TextView tv = (TextView) rootView;

    return new ItemAccountTypeTitleBinding((TextView) rootView, tv);
  }
}
