/*
 * Turns the inflated dialog_pet_travel_result layout into an object holding its FrameLayout root
 * and eight child views, among them a RecyclerView and a plain View. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks the views up by id in a fixed order
 * and constructs the binding only if all are found; otherwise it throws with the resource name of
 * the first missing id.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

/**
 * Immutable once built: every field is final and set only in the private constructor.
 */
public final class DialogPetTravelResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View v;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null.
   */
  private DialogPetTravelResultBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivNull, @NonNull RecyclerView rv, @NonNull TextView tvRight,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTip, @NonNull StrokeTextView tvTitle,
      @NonNull View v) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivNull = ivNull;
    this.rv = rv;
    this.tvRight = tvRight;
    this.tvSubtitle = tvSubtitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPetTravelResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes wait until the view is added
    // somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetTravelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, and bind
    // relies on that.
    View root = inflater.inflate(R.layout.dialog_pet_travel_result, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPetTravelResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if rv is missing, id is
    // R.id.rv and the later lookups never run.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ivNull;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // If this view is not a StrokeTextView, the assignment fails with a ClassCastException
      // before the null check is reached.
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, and it runs only after all eight lookups
      // have passed.
      return new DialogPetTravelResultBinding((FrameLayout) rootView, cl, ivNull, rv, tvRight,
          tvSubtitle, tvTip, tvTitle, v);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
