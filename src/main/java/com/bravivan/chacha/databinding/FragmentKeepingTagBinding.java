/*
 * Ties the root of the fragment_keeping_tag layout, itself a SpringLayout, to a RecyclerView found
 * by ID. inflate builds the tree and passes its root to bind, which needs only rv to be present
 * and uses the root directly for sl.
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

public final class FragmentKeepingTagBinding implements ViewBinding {
  @NonNull
  private final SpringLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringLayout sl;

  private FragmentKeepingTagBinding(@NonNull SpringLayout rootView, @NonNull RecyclerView rv,
      @NonNull SpringLayout sl) {
    this.rootView = rootView;
    this.rv = rv;
    this.sl = sl;
  }

  @Override
  @NonNull
  public SpringLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeepingTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeepingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout's root, not the parent. An
    // attachToParent of true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_keeping_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeepingTagBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root view itself is the SpringLayout.
      SpringLayout sl = (SpringLayout) rootView;

      // sl and getRoot() therefore return the same object, and a root that is not a SpringLayout
      // throws ClassCastException at the casts.
      return new FragmentKeepingTagBinding((SpringLayout) rootView, rv, sl);
    }
    // Only rv is looked up, so id here is always rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
