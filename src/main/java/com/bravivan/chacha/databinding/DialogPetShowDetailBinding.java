/*
 * Turns the inflated dialog_pet_show_detail layout into one object whose public final fields point
 * straight at its child views, so callers skip repeated id lookups. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up twenty-six child views by id in a fixed
 * order and builds the object only when every one is found. Otherwise it throws, naming the first
 * id it could not find. The layout root must be a FrameLayout, and getRoot hands that same view
 * back for the caller to display.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

/**
 * Instances cannot change after construction, because every field is final and assigned exactly
 * once in the constructor.
 */
public final class DialogPetShowDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout, the same object that was passed to bind; it stays private
   * and is reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is named after its view id and typed to the class bind requests for it. If a
   * view with that id has another class, bind fails with a ClassCastException at that assignment.
   */
  @NonNull
  public final ConstraintLayout clAttr;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clRarity;

  @NonNull
  public final ConstraintLayout clSell;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * This is a ConstraintLayout Group, so changing its visibility changes every view it references
   * together; the layout decides which views those are.
   */
  @NonNull
  public final Group gPrice;

  @NonNull
  public final Group gSellCount;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final RoundImageView ivRarity;

  @NonNull
  public final ImageView ivSellCount;

  @NonNull
  public final RoundLayout rlPutOnOrTakeOff;

  @NonNull
  public final RoundLayout rlUnlockOrUpgrade;

  @NonNull
  public final TextView tvAttrTitle;

  @NonNull
  public final TextView tvAttrValue;

  @NonNull
  public final TextView tvFirstUnlock;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPutOnOrTakeOff;

  @NonNull
  public final TextView tvRarity;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockOrUpgrade;

  @NonNull
  public final TextView tvVip;

  private DialogPetShowDetailBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clAttr,
      @NonNull ConstraintLayout clLevel, @NonNull ConstraintLayout clRarity,
      @NonNull ConstraintLayout clSell, @NonNull ConstraintLayout clVip, @NonNull Group gPrice,
      @NonNull Group gSellCount, @NonNull ImageView iv, @NonNull ImageView ivActivity,
      @NonNull ImageView ivPrice, @NonNull RoundImageView ivRarity, @NonNull ImageView ivSellCount,
      @NonNull RoundLayout rlPutOnOrTakeOff, @NonNull RoundLayout rlUnlockOrUpgrade,
      @NonNull TextView tvAttrTitle, @NonNull TextView tvAttrValue, @NonNull TextView tvFirstUnlock,
      @NonNull TextView tvLevel, @NonNull TextView tvPrice, @NonNull TextView tvPutOnOrTakeOff,
      @NonNull TextView tvRarity, @NonNull TextView tvSellCount, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUnlockOrUpgrade, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.clAttr = clAttr;
    this.clLevel = clLevel;
    this.clRarity = clRarity;
    this.clSell = clSell;
    this.clVip = clVip;
    this.gPrice = gPrice;
    this.gSellCount = gSellCount;
    this.iv = iv;
    this.ivActivity = ivActivity;
    this.ivPrice = ivPrice;
    this.ivRarity = ivRarity;
    this.ivSellCount = ivSellCount;
    this.rlPutOnOrTakeOff = rlPutOnOrTakeOff;
    this.rlUnlockOrUpgrade = rlUnlockOrUpgrade;
    this.tvAttrTitle = tvAttrTitle;
    this.tvAttrValue = tvAttrValue;
    this.tvFirstUnlock = tvFirstUnlock;
    this.tvLevel = tvLevel;
    this.tvPrice = tvPrice;
    this.tvPutOnOrTakeOff = tvPutOnOrTakeOff;
    this.tvRarity = tvRarity;
    this.tvSellCount = tvSellCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUnlockOrUpgrade = tvUnlockOrUpgrade;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root element's layout_ attributes into layout
   * params, so they take effect only once the view is added to a container with params.
   */
  @NonNull
  public static DialogPetShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching, because with true LayoutInflater
    // returns the parent instead of the layout root, and bind needs the layout root; passing
    // parent still lets the root's layout params be generated.
    View root = inflater.inflate(R.layout.dialog_pet_show_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPetShowDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw below only
    // after a failed lookup. id is updated before each lookup, so at that point it still holds the
    // id of the view that was not found.
    missingId: {
      // Example: if clAttr is found but clLevel is not, id equals R.id.clLevel at the break, so
      // the exception names clLevel and none of the views checked after it are looked up.
      id = R.id.clAttr;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // this id.
      ConstraintLayout clAttr = ViewBindings.findChildViewById(rootView, id);
      if (clAttr == null) {
        break missingId;
      }

      id = R.id.clLevel;
      ConstraintLayout clLevel = ViewBindings.findChildViewById(rootView, id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.clRarity;
      ConstraintLayout clRarity = ViewBindings.findChildViewById(rootView, id);
      if (clRarity == null) {
        break missingId;
      }

      id = R.id.clSell;
      ConstraintLayout clSell = ViewBindings.findChildViewById(rootView, id);
      if (clSell == null) {
        break missingId;
      }

      id = R.id.clVip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.gPrice;
      Group gPrice = ViewBindings.findChildViewById(rootView, id);
      if (gPrice == null) {
        break missingId;
      }

      id = R.id.gSellCount;
      Group gSellCount = ViewBindings.findChildViewById(rootView, id);
      if (gSellCount == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivRarity;
      RoundImageView ivRarity = ViewBindings.findChildViewById(rootView, id);
      if (ivRarity == null) {
        break missingId;
      }

      id = R.id.ivSellCount;
      ImageView ivSellCount = ViewBindings.findChildViewById(rootView, id);
      if (ivSellCount == null) {
        break missingId;
      }

      id = R.id.rlPutOnOrTakeOff;
      RoundLayout rlPutOnOrTakeOff = ViewBindings.findChildViewById(rootView, id);
      if (rlPutOnOrTakeOff == null) {
        break missingId;
      }

      id = R.id.rlUnlockOrUpgrade;
      RoundLayout rlUnlockOrUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlockOrUpgrade == null) {
        break missingId;
      }

      id = R.id.tvAttrTitle;
      TextView tvAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTitle == null) {
        break missingId;
      }

      id = R.id.tvAttrValue;
      TextView tvAttrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrValue == null) {
        break missingId;
      }

      id = R.id.tvFirstUnlock;
      TextView tvFirstUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUnlock == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPutOnOrTakeOff;
      TextView tvPutOnOrTakeOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPutOnOrTakeOff == null) {
        break missingId;
      }

      id = R.id.tvRarity;
      TextView tvRarity = ViewBindings.findChildViewById(rootView, id);
      if (tvRarity == null) {
        break missingId;
      }

      id = R.id.tvSellCount;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockOrUpgrade;
      TextView tvUnlockOrUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockOrUpgrade == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; it runs only after all twenty-six
      // lookups have succeeded.
      return new DialogPetShowDetailBinding((FrameLayout) rootView, clAttr, clLevel, clRarity,
          clSell, clVip, gPrice, gSellCount, iv, ivActivity, ivPrice, ivRarity, ivSellCount,
          rlPutOnOrTakeOff, rlUnlockOrUpgrade, tvAttrTitle, tvAttrValue, tvFirstUnlock, tvLevel,
          tvPrice, tvPutOnOrTakeOff, tvRarity, tvSellCount, tvSubtitle, tvTitle, tvUnlockOrUpgrade,
          tvVip);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message shows
    // exactly which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
