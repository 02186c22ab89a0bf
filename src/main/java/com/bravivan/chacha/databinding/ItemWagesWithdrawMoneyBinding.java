/*
 * Binds the item_wages_withdraw_money layout, a RoundLayout root, to its single StrokeTextView
 * child tv. The inflate overloads feed the inflated root to bind. bind returns a binding if tv is
 * found and otherwise throws NullPointerException with the resource name of R.id.tv.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

public final class ItemWagesWithdrawMoneyBinding implements ViewBinding {
  @NonNull
  private final RoundLayout rootView;

  @NonNull
  public final StrokeTextView tv;

  private ItemWagesWithdrawMoneyBinding(@NonNull RoundLayout rootView, @NonNull StrokeTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWagesWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWagesWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wages_withdraw_money, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required; the view is added after inflation
      // so bind sees the item root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWagesWithdrawMoneyBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // With one lookup, the only ID that can be reported here is tv's.
    missingId: {
      id = R.id.tv;
      StrokeTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundLayout.
      return new ItemWagesWithdrawMoneyBinding((RoundLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
