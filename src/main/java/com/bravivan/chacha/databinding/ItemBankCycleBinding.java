/*
 * Binds an item_bank_cycle layout to its ConstraintLayout root and one TextView child named tv.
 * inflate builds the tree and passes it to bind. bind finds tv beneath the root and only then
 * constructs the binding, so a returned instance never holds a null tv. If the child is absent,
 * bind throws an exception naming the missing ID.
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

import com.bravivan.chacha.R;

public final class ItemBankCycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemBankCycleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived LayoutParams; the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes LayoutParams here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_bank_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCycleBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a ConstraintLayout.
      return new ItemBankCycleBinding((ConstraintLayout) rootView, tv);
    }
    // id can only be the id assigned for tv, the sole lookup; the message ends with a name such as
    // <package>:id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
