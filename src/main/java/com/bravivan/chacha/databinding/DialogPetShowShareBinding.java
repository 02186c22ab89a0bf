/*
 * Gives dialog code typed, non-null handles to the views of the dialog_pet_show_share layout, so
 * it needs no per-view lookups of its own. Either inflate overload inflates the layout and hands
 * the root to bind, which looks up each required child by id and fails with a message naming the
 * first id it cannot find. Only when every lookup succeeds does bind call the private constructor.
 * The instance keeps the references in final fields and holds no other state, so the views stay
 * tied to the hierarchy it was built from.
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
import com.bravivan.chacha.mvvm.view.widget.spine.SpineView;

public final class DialogPetShowShareBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes the same object for this field
   * and for cl, so the two are interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clShareMore;

  @NonNull
  public final ConstraintLayout clShareSave;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RoundImageView ivQrcode;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivShareSave;

  @NonNull
  public final ImageView ivStage;

  @NonNull
  public final TextView rlCode;

  @NonNull
  public final SpineView sv;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetShowSubtitle;

  @NonNull
  public final TextView tvPetShowTitle;

  @NonNull
  public final TextView tvShare;

  /**
   * Held as a plain View, so only View-level calls are available on it without a cast.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View vShare;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null and
   * that rootView and cl are the same object.
   */
  private DialogPetShowShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clPreview, @NonNull ConstraintLayout clShare,
      @NonNull ConstraintLayout clShareMore, @NonNull ConstraintLayout clShareSave,
      @NonNull ImageView iv0, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivLogo, @NonNull ImageView ivMedal,
      @NonNull RoundImageView ivQrcode, @NonNull ImageView ivShareMore,
      @NonNull ImageView ivShareSave, @NonNull ImageView ivStage, @NonNull TextView rlCode,
      @NonNull SpineView sv, @NonNull TextView tvNickname, @NonNull TextView tvPetName,
      @NonNull TextView tvPetShowSubtitle, @NonNull TextView tvPetShowTitle,
      @NonNull TextView tvShare, @NonNull View v, @NonNull View vShare) {
    this.rootView = rootView;
    this.cl = cl;
    this.clPreview = clPreview;
    this.clShare = clShare;
    this.clShareMore = clShareMore;
    this.clShareSave = clShareSave;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.ivMedal = ivMedal;
    this.ivQrcode = ivQrcode;
    this.ivShareMore = ivShareMore;
    this.ivShareSave = ivShareSave;
    this.ivStage = ivStage;
    this.rlCode = rlCode;
    this.sv = sv;
    this.tvNickname = tvNickname;
    this.tvPetName = tvPetName;
    this.tvPetShowSubtitle = tvPetShowSubtitle;
    this.tvPetShowTitle = tvPetShowTitle;
    this.tvShare = tvShare;
    this.v = v;
    this.vShare = vShare;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type; once bind has succeeded it is never
   * null.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_width and layout_height are not turned into
   * LayoutParams; the container it is later added to decides its size.
   */
  @NonNull
  public static DialogPetShowShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetShowShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false so that inflate returns the layout root rather than parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.dialog_pet_show_share, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout that lacks any required id fails here with a
    // NullPointerException.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches the layout, not only on freshly inflated ones. The
   * root must be a ConstraintLayout, otherwise the cast below throws ClassCastException before any
   * lookup runs.
   */
  @NonNull
  public static DialogPetShowShareBinding bind(@NonNull View rootView) {
    // The "cl" view is the root layout itself
    ConstraintLayout cl = (ConstraintLayout) rootView;
    // Always holds the id of the lookup in progress, so after a break it identifies the view that
    // was missing.
    int id;
    // The labeled block gives every failed lookup one shared exit: each null result breaks out to
    // the single error path after the block instead of repeating the throw.
    missingId: {
      id = R.id.clPreview;
      // findChildViewById searches the root's descendants and not the root itself, which is why cl
      // is taken by casting rather than looked up.
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null, so if both clShare and iv0 are
      // absent, only clShare is reported.
      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.clShareMore;
      ConstraintLayout clShareMore = ViewBindings.findChildViewById(rootView, id);
      if (clShareMore == null) {
        break missingId;
      }

      id = R.id.clShareSave;
      ConstraintLayout clShareSave = ViewBindings.findChildViewById(rootView, id);
      if (clShareSave == null) {
        break missingId;
      }

      id = R.id.iv0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      RoundImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ivShareMore;
      ImageView ivShareMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.ivShareSave;
      ImageView ivShareSave = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSave == null) {
        break missingId;
      }

      id = R.id.ivStage;
      ImageView ivStage = ViewBindings.findChildViewById(rootView, id);
      if (ivStage == null) {
        break missingId;
      }

      id = R.id.rlCode;
      TextView rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.sv;
      SpineView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvPetShowSubtitle;
      TextView tvPetShowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPetShowSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPetShowTitle;
      TextView tvPetShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPetShowTitle == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.vShare;
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the root is cast again and passed both as
      // rootView and as cl.
      return new DialogPetShowShareBinding((ConstraintLayout) rootView, cl, clPreview, clShare,
          clShareMore, clShareSave, iv0, iv1, iv2, iv3, ivAvatar, ivLogo, ivMedal, ivQrcode,
          ivShareMore, ivShareSave, ivStage, rlCode, sv, tvNickname, tvPetName, tvPetShowSubtitle,
          tvPetShowTitle, tvShare, v, vShare);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // clPreview is reported with a name ending in id/clPreview.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
