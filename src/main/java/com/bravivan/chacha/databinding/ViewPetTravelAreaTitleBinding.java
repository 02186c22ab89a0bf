/*
 * Gives typed access to the view_pet_travel_area_title layout: a ConstraintLayout root holding an
 * inner ConstraintLayout, an ImageView, a RoundImageView, a TextView and a RoundTextView. Both
 * inflate overloads funnel into bind, which looks up the five ids in declaration order. bind
 * either returns a binding with every field set or throws naming the missing id.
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

import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ViewPetTravelAreaTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArea1;

  @NonNull
  public final ImageView ivAreaNew;

  @NonNull
  public final RoundImageView ivAreaPet1;

  @NonNull
  public final TextView tvAreaTime;

  @NonNull
  public final RoundTextView tvAreaTitle;

  private ViewPetTravelAreaTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArea1, @NonNull ImageView ivAreaNew,
      @NonNull RoundImageView ivAreaPet1, @NonNull TextView tvAreaTime,
      @NonNull RoundTextView tvAreaTitle) {
    this.rootView = rootView;
    this.clArea1 = clArea1;
    this.ivAreaNew = ivAreaNew;
    this.ivAreaPet1 = ivAreaPet1;
    this.tvAreaTime = tvAreaTime;
    this.tvAreaTitle = tvAreaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPetTravelAreaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPetTravelAreaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, so bind always
    // sees the layout's own top view; the explicit addView then performs the attach.
    View root = inflater.inflate(R.layout.view_pet_travel_area_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPetTravelAreaTitleBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw below, with id still holding the id that
    // failed, so only the first missing view is reported.
    missingId: {
      id = R.id.clArea1;
      ConstraintLayout clArea1 = ViewBindings.findChildViewById(rootView, id);
      if (clArea1 == null) {
        break missingId;
      }

      id = R.id.ivAreaNew;
      ImageView ivAreaNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaNew == null) {
        break missingId;
      }

      id = R.id.ivAreaPet1;
      RoundImageView ivAreaPet1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaPet1 == null) {
        break missingId;
      }

      id = R.id.tvAreaTime;
      TextView tvAreaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTime == null) {
        break missingId;
      }

      id = R.id.tvAreaTitle;
      RoundTextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      return new ViewPetTravelAreaTitleBinding((ConstraintLayout) rootView, clArea1, ivAreaNew,
          ivAreaPet1, tvAreaTime, tvAreaTitle);
    }
    // Converts the failing int id into its resource name so the exception says which view is
    // absent, such as the tvAreaTime entry when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
