/*
 * Holds typed references to the views of the dialog_visit_home_card layout so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind resolves every required child and builds the instance through the
 * private constructor. bind can also be called directly on a root inflated elsewhere. Once built,
 * the instance only holds references and neither updates nor releases the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogVisitHomeCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is FrameLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeatCountExplain;

  @NonNull
  public final ImageView ivTexture;

  @NonNull
  public final ImageView ivValueCharm;

  @NonNull
  public final ImageView ivValueForce;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final RoundImageView rivPet;

  @NonNull
  public final RoundLayout rl;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansCountTitle;

  @NonNull
  public final RoundTextView tvFollow;

  @NonNull
  public final TextView tvHeatCount;

  @NonNull
  public final TextView tvHeatCountTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvValueCharm;

  @NonNull
  public final TextView tvValueForce;

  @NonNull
  public final View v;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, which is what lets
   * each public field be marked NonNull.
   */
  private DialogVisitHomeCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivHeatCountExplain, @NonNull ImageView ivTexture,
      @NonNull ImageView ivValueCharm, @NonNull ImageView ivValueForce, @NonNull ImageView ivVip,
      @NonNull RoundImageView riv, @NonNull RoundImageView rivPet, @NonNull RoundLayout rl,
      @NonNull TextView tvFansCount, @NonNull TextView tvFansCountTitle,
      @NonNull RoundTextView tvFollow, @NonNull TextView tvHeatCount,
      @NonNull TextView tvHeatCountTitle, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvPetName, @NonNull TextView tvValueCharm, @NonNull TextView tvValueForce,
      @NonNull View v) {
    this.rootView = rootView;
    this.ivHeatCountExplain = ivHeatCountExplain;
    this.ivTexture = ivTexture;
    this.ivValueCharm = ivValueCharm;
    this.ivValueForce = ivValueForce;
    this.ivVip = ivVip;
    this.riv = riv;
    this.rivPet = rivPet;
    this.rl = rl;
    this.tvFansCount = tvFansCount;
    this.tvFansCountTitle = tvFansCountTitle;
    this.tvFollow = tvFollow;
    this.tvHeatCount = tvHeatCount;
    this.tvHeatCountTitle = tvHeatCountTitle;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPetName = tvPetName;
    this.tvValueCharm = tvValueCharm;
    this.tvValueForce = tvValueForce;
    this.v = v;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment, so the root's
   * layout attributes get no parent to resolve against and the caller must place the returned root
   * in a hierarchy itself.
   */
  @NonNull
  public static DialogVisitHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params. Attaching is done afterwards with addView, and bind runs on the new root either
   * way. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static DialogVisitHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_visit_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Writes each required child's resource id into id just before looking it up, in a fixed order.
   * A null result breaks out of the labeled block past the constructor call, so id then holds the
   * id that failed. For example, if iv_texture is absent, the search stops right after
   * iv_heat_count_explain, none of the later ids are checked, and the thrown message names
   * iv_texture.
   */
  @NonNull
  public static DialogVisitHomeCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_heat_count_explain;
      // findChildViewById calls findViewById on each child of the root, so nested views are found
      // but the root itself is not matched; its generic return type lets the result be assigned to
      // the declared widget class without a written cast.
      ImageView ivHeatCountExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatCountExplain == null) {
        break missingId;
      }

      id = R.id.iv_texture;
      ImageView ivTexture = ViewBindings.findChildViewById(rootView, id);
      if (ivTexture == null) {
        break missingId;
      }

      id = R.id.iv_value_charm;
      ImageView ivValueCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivValueCharm == null) {
        break missingId;
      }

      id = R.id.iv_value_force;
      ImageView ivValueForce = ViewBindings.findChildViewById(rootView, id);
      if (ivValueForce == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.riv_pet;
      RoundImageView rivPet = ViewBindings.findChildViewById(rootView, id);
      if (rivPet == null) {
        break missingId;
      }

      id = R.id.rl;
      RoundLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_count_title;
      TextView tvFansCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      // Widgets from the app and from libraries are resolved exactly like platform ones; only the
      // declared assignment type differs, and a view of another class with this id would fail at
      // the assignment.
      RoundTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_heat_count;
      TextView tvHeatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatCount == null) {
        break missingId;
      }

      id = R.id.tv_heat_count_title;
      TextView tvHeatCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_value_charm;
      TextView tvValueCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCharm == null) {
        break missingId;
      }

      id = R.id.tv_value_force;
      TextView tvValueForce = ViewBindings.findChildViewById(rootView, id);
      if (tvValueForce == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast is the only check on the root's type, and it comes after all nineteen children
      // have been found, so a root of another class passes every lookup and then fails here with a
      // ClassCastException.
      return new DialogVisitHomeCardBinding((FrameLayout) rootView, ivHeatCountExplain, ivTexture,
          ivValueCharm, ivValueForce, ivVip, riv, rivPet, rl, tvFansCount, tvFansCountTitle,
          tvFollow, tvHeatCount, tvHeatCountTitle, tvId, tvName, tvPetName, tvValueCharm,
          tvValueForce, v);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName expands that int into the package-qualified resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding that is returned has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
