/*
 * Gives dialog code typed, non-null handles to the views of the dialog_pet_travel_area_detail
 * layout. inflate inflates the layout and passes the root to bind, which looks up each child by id
 * in a fixed order and throws on the first one missing. The root is a ConstraintLayout exposed
 * both through getRoot and as cl. The instance only stores the references in final fields.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogPetTravelAreaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBoard;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivCover;

  /**
   * A ConstraintLayout Placeholder; the view it displays is chosen at run time through its content
   * id, not here.
   */
  @NonNull
  public final Placeholder p;

  @NonNull
  public final RoundLayout rl;

  /**
   * No adapter or layout manager is set here, so callers must attach them before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final RoundTextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAttrTitle;

  @NonNull
  public final RoundTextView tvGo;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so only bind creates instances, after every lookup has returned non-null; rootView
   * and cl receive the same object.
   */
  private DialogPetTravelAreaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clBoard,
      @NonNull ConstraintLayout clCard, @NonNull ImageView ivCover, @NonNull Placeholder p,
      @NonNull RoundLayout rl, @NonNull RecyclerView rv, @NonNull SpringLayout sl,
      @NonNull RoundTextView tv0, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAttrTitle, @NonNull RoundTextView tvGo, @NonNull TextView tvMsg,
      @NonNull TextView tvName, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.clBoard = clBoard;
    this.clCard = clCard;
    this.ivCover = ivCover;
    this.p = p;
    this.rl = rl;
    this.rv = rv;
    this.sl = sl;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAttrTitle = tvAttrTitle;
    this.tvGo = tvGo;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPetTravelAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetTravelAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root; it is attached by hand below so that bind
    // receives the layout root and not parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_pet_travel_area_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout: the cast below runs before any lookup and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static DialogPetTravelAreaDetailBinding bind(@NonNull View rootView) {
    // The "cl" view is the root layout itself
    ConstraintLayout cl = (ConstraintLayout) rootView;
    int id;
    // id tracks the current lookup, so a break out of this block leaves it naming the view that
    // was not found.
    missingId: {
      // The resource id is spelled cl_board while the field is clBoard, so a failure message names
      // cl_board and the layout must use that spelling.
      id = R.id.cl_board;
      ConstraintLayout clBoard = ViewBindings.findChildViewById(rootView, id);
      if (clBoard == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.p;
      Placeholder p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.rl;
      RoundLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sl;
      SpringLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv0;
      RoundTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAttrTitle;
      TextView tvAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTitle == null) {
        break missingId;
      }

      id = R.id.tvGo;
      RoundTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeed; the root is passed both as rootView and as cl.
      return new DialogPetTravelAreaDetailBinding((ConstraintLayout) rootView, cl, clBoard, clCard,
          ivCover, p, rl, rv, sl, tv0, tv1, tv2, tvAttrTitle, tvGo, tvMsg, tvName, tvSubtitle);
    }
    // Converts the failed id into its resource name for the message, for example a name ending in
    // id/cl_board when the board container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
