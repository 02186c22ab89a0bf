/*
 * Holds typed references to five child views of one fragment layout and to its ConstraintLayout
 * root. Either inflate overload produces the root and passes it to bind. bind resolves the ids in
 * alphabetical order and either builds the holder with all five views or throws, naming the first
 * id it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.R;

public final class FragmentMailTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gNull;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final TextView tvNull;

  private FragmentMailTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Group gNull,
      @NonNull ImageView ivNull, @NonNull RecyclerView rv, @NonNull SpringLayout sl,
      @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.gNull = gNull;
    this.ivNull = ivNull;
    this.rv = rv;
    this.sl = sl;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive the root's layout params
    // from that parent without adding it; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_mail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.g_null;
      Group gNull = ViewBindings.findChildViewById(rootView, id);
      if (gNull == null) {
        break missingId;
      }

      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sl;
      // If g_null, iv_null and rv were found but sl is absent, id still holds the sl id at the
      // break, so tv_null is never checked and the error names sl.
      SpringLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after every child lookup has
      // passed.
      return new FragmentMailTypeBinding((ConstraintLayout) rootView, gNull, ivNull, rv, sl,
          tvNull);
    }
    // Only one id is ever reported, so a layout missing several of these views needs repeated runs
    // to surface each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
