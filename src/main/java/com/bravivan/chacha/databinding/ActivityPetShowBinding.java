/*
 * Gives non-null, typed access to the views of the activity_pet_show layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required child by id
 * in a fixed order and calls the private constructor only if all eighteen are found. Otherwise the
 * first id not found is reported by resource name in a NullPointerException, so no instance ever
 * has a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.spine.SpineView;

public final class ActivityPetShowBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; every public field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing; it only marks a position that other views in the ConstraintLayout
   * can be constrained to.
   */
  @NonNull
  public final Guideline gVertical50;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBoard;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivEave;

  @NonNull
  public final ImageView ivKanban;

  @NonNull
  public final ImageView ivKanbanCharm;

  @NonNull
  public final ImageView ivKanbanForce;

  @NonNull
  public final ImageView ivStage;

  @NonNull
  public final SpineView sv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvKanbanCharm;

  @NonNull
  public final TextView tvKanbanForce;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vCoin;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * nothing is checked here.
   */
  private ActivityPetShowBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gVertical50,
      @NonNull ImageView ivBack, @NonNull ImageView ivBoard, @NonNull ImageView ivCoin,
      @NonNull ImageView ivEave, @NonNull ImageView ivKanban, @NonNull ImageView ivKanbanCharm,
      @NonNull ImageView ivKanbanForce, @NonNull ImageView ivStage, @NonNull SpineView sv,
      @NonNull TabLayout tab, @NonNull TitleBar tb, @NonNull TextView tvCoin,
      @NonNull TextView tvKanbanCharm, @NonNull TextView tvKanbanForce, @NonNull TextView tvSave,
      @NonNull View vCoin, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.gVertical50 = gVertical50;
    this.ivBack = ivBack;
    this.ivBoard = ivBoard;
    this.ivCoin = ivCoin;
    this.ivEave = ivEave;
    this.ivKanban = ivKanban;
    this.ivKanbanCharm = ivKanbanCharm;
    this.ivKanbanForce = ivKanbanForce;
    this.ivStage = ivStage;
    this.sv = sv;
    this.tab = tab;
    this.tb = tb;
    this.tvCoin = tvCoin;
    this.tvKanbanCharm = tvKanbanCharm;
    this.tvKanbanForce = tvKanbanForce;
    this.tvSave = tvSave;
    this.vCoin = vCoin;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityPetShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the parent, if any, only supplies layout parameters.
    // With true, inflate would return the parent instead of the layout's root, and bind would be
    // given the wrong view.
    View root = inflater.inflate(R.layout.activity_pet_show, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a layout that lacks a required view is already in the parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityPetShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the id that was
    // not found. For example, if gVertical50 and ivBack are found but ivBoard is not, the block
    // exits with id equal to R.id.ivBoard and the remaining lookups never run.
    missingId: {
      id = R.id.gVertical50;
      // Returns null when no view under rootView has this id. A view of another class with this id
      // makes this assignment throw ClassCastException instead.
      Guideline gVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (gVertical50 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBoard;
      ImageView ivBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBoard == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivEave;
      ImageView ivEave = ViewBindings.findChildViewById(rootView, id);
      if (ivEave == null) {
        break missingId;
      }

      id = R.id.ivKanban;
      ImageView ivKanban = ViewBindings.findChildViewById(rootView, id);
      if (ivKanban == null) {
        break missingId;
      }

      id = R.id.ivKanbanCharm;
      ImageView ivKanbanCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivKanbanCharm == null) {
        break missingId;
      }

      id = R.id.ivKanbanForce;
      ImageView ivKanbanForce = ViewBindings.findChildViewById(rootView, id);
      if (ivKanbanForce == null) {
        break missingId;
      }

      id = R.id.ivStage;
      ImageView ivStage = ViewBindings.findChildViewById(rootView, id);
      if (ivStage == null) {
        break missingId;
      }

      id = R.id.sv;
      SpineView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvKanbanCharm;
      TextView tvKanbanCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvKanbanCharm == null) {
        break missingId;
      }

      id = R.id.tvKanbanForce;
      TextView tvKanbanForce = ViewBindings.findChildViewById(rootView, id);
      if (tvKanbanForce == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vCoin;
      View vCoin = ViewBindings.findChildViewById(rootView, id);
      if (vCoin == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityPetShowBinding((ConstraintLayout) rootView, gVertical50, ivBack, ivBoard,
          ivCoin, ivEave, ivKanban, ivKanbanCharm, ivKanbanForce, ivStage, sv, tab, tb, tvCoin,
          tvKanbanCharm, tvKanbanForce, tvSave, vCoin, vp);
    }
    // Turns the id into its resource name, of the form package:id/ivBoard in the example above, so
    // the message names the view. An id unknown to these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
