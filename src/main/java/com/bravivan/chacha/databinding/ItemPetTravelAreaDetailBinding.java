/*
 * Holds typed references into an inflated item_pet_travel_area_detail layout: an image, a
 * JigsawView and three text views under a ConstraintLayout root. Callers get an instance from
 * either inflate overload, which inflates the layout and hands its root to bind, or they call bind
 * on a view they already have. bind checks five ids in a fixed order and stops at the first absent
 * one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.JigsawView;

public final class ItemPetTravelAreaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final JigsawView jv;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  private ItemPetTravelAreaDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull JigsawView jv, @NonNull TextView tvLimit, @NonNull TextView tvName,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.jv = jv;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetTravelAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetTravelAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind receives the inflated root itself and not
    // the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_pet_travel_area_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetTravelAreaDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // jv is typed as JigsawView, so the view under R.id.jv must be that class or a subclass for
      // the assignment to succeed.
      id = R.id.jv;
      JigsawView jv = ViewBindings.findChildViewById(rootView, id);
      if (jv == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // All five children were found, so only the root cast can still fail here.
      return new ItemPetTravelAreaDetailBinding((ConstraintLayout) rootView, iv, jv, tvLimit,
          tvName, tvSubtitle);
    }
    // For example, if iv and jv exist but tv_limit does not, id is R.id.tv_limit and its name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
