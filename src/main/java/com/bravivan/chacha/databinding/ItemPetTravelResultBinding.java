/*
 * Binds item_pet_travel_result and exposes five child views of a ConstraintLayout root, including
 * a JigsawView, a RoundLayout and a RoundTextView. inflate builds the tree and delegates to bind,
 * which looks up each child by id in field order and returns a binding only when all of them are
 * present. A missing child ends the lookup with a NullPointerException carrying that child's
 * resource name.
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
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemPetTravelResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final JigsawView jv;

  @NonNull
  public final RoundLayout rl;

  @NonNull
  public final TextView tvName;

  /**
   * This field is declared as RoundTextView rather than TextView, so the view at R.id.tv_subtitle
   * in this layout must be a RoundTextView.
   */
  @NonNull
  public final RoundTextView tvSubtitle;

  private ItemPetTravelResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull JigsawView jv, @NonNull RoundLayout rl, @NonNull TextView tvName,
      @NonNull RoundTextView tvSubtitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.jv = jv;
    this.rl = rl;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetTravelResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetTravelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_pet_travel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetTravelResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.jv;
      JigsawView jv = ViewBindings.findChildViewById(rootView, id);
      if (jv == null) {
        break missingId;
      }

      id = R.id.rl;
      RoundLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      RoundTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element, and any other type throws
      // ClassCastException.
      return new ItemPetTravelResultBinding((ConstraintLayout) rootView, iv, jv, rl, tvName,
          tvSubtitle);
    }
    // id holds whichever lookup failed, for example R.id.rl if iv and jv were found but rl was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
