/*
 * Ties the root of the fragment_app_widget_my layout to five descendant views, found by ID and
 * kept in final fields; among them are a ConstraintLayout Group and a RecyclerView. The inflate
 * overloads build the tree and pass its root to bind, which checks each ID in order and either
 * calls the private constructor or throws naming the first ID it cannot find.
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

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class FragmentAppWidgetMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gNull;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final RoundTextView tvNullAdd;

  private FragmentAppWidgetMyBinding(@NonNull ConstraintLayout rootView, @NonNull Group gNull,
      @NonNull ImageView ivNull, @NonNull RecyclerView rv, @NonNull TextView tvNull,
      @NonNull RoundTextView tvNullAdd) {
    this.rootView = rootView;
    this.gNull = gNull;
    this.ivNull = ivNull;
    this.rv = rv;
    this.tvNull = tvNull;
    this.tvNullAdd = tvNullAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppWidgetMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppWidgetMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root. Attachment, if
    // asked for, is done below, and a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.fragment_app_widget_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppWidgetMyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // A break leaves id holding the ID that failed. If g_null, iv_null and rv are found but
      // tv_null is not, the error names tv_null and tv_null_add is never searched.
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

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_null_add;
      RoundTextView tvNullAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNullAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAppWidgetMyBinding((ConstraintLayout) rootView, gNull, ivNull, rv, tvNull,
          tvNullAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
