/*
 * Binds the item_pet_show_view_pager layout, whose root is a SpringLayout holding one
 * RecyclerView. inflate creates the view tree, and bind looks up the RecyclerView by id and throws
 * a NullPointerException with its resource name when it is absent.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.bravivan.chacha.R;

public final class ItemPetShowViewPagerBinding implements ViewBinding {
  @NonNull
  private final SpringLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ItemPetShowViewPagerBinding(@NonNull SpringLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SpringLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetShowViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetShowViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so that parent supplies layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pet_show_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetShowViewPagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a SpringLayout, else it throws
      // ClassCastException.
      return new ItemPetShowViewPagerBinding((SpringLayout) rootView, rv);
    }
    // This line is reached only when rv was not found, so id is R.id.rv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
