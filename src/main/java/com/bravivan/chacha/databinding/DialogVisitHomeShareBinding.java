/*
 * Binds the dialog_visit_home_share layout to typed view references. inflate builds the tree from
 * that layout, and bind casts its root to ConstraintLayout and looks up fifteen required children
 * by id before passing them all to the private constructor. The root is exposed twice, as the
 * public field cl and through getRoot, and both refer to the same object. Several fields use the
 * app's RoundLayout, RoundTextView and SpineView classes, or RoundImageView from another package,
 * so the views with those ids must be assignable to these types. bind stops at the first child
 * missing in lookup order.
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
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;
import com.bravivan.chacha.mvvm.view.widget.spine.SpineView;

public final class DialogVisitHomeShareBinding implements ViewBinding {
  /**
   * Same object as cl; both come from the single cast of the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up among the children: bind uses the root itself, so no missing-id check applies to
   * it.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RoundLayout clPreview;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clShareMore;

  @NonNull
  public final ConstraintLayout clShareSave;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as RoundImageView, so the view with id iv_qrcode must be of that class or a subclass.
   */
  @NonNull
  public final RoundImageView ivQrcode;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivShareSave;

  @NonNull
  public final TextView rlCode;

  @NonNull
  public final SpineView sv;

  @NonNull
  public final RoundTextView tvPetNameLeft;

  @NonNull
  public final RoundTextView tvPetNameRight;

  @NonNull
  public final TextView tvShare;

  /**
   * Typed as a plain View, so a view of any class with id v_share satisfies the assignment.
   */
  @NonNull
  public final View vShare;

  /**
   * Private; bind calls it only after all fifteen lookups have succeeded.
   */
  private DialogVisitHomeShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull RoundLayout clPreview,
      @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clShareMore,
      @NonNull ConstraintLayout clShareSave, @NonNull ImageView iv, @NonNull ImageView ivLogo,
      @NonNull RoundImageView ivQrcode, @NonNull ImageView ivShareMore,
      @NonNull ImageView ivShareSave, @NonNull TextView rlCode, @NonNull SpineView sv,
      @NonNull RoundTextView tvPetNameLeft, @NonNull RoundTextView tvPetNameRight,
      @NonNull TextView tvShare, @NonNull View vShare) {
    this.rootView = rootView;
    this.cl = cl;
    this.clPreview = clPreview;
    this.clShare = clShare;
    this.clShareMore = clShareMore;
    this.clShareSave = clShareSave;
    this.iv = iv;
    this.ivLogo = ivLogo;
    this.ivQrcode = ivQrcode;
    this.ivShareMore = ivShareMore;
    this.ivShareSave = ivShareSave;
    this.rlCode = rlCode;
    this.sv = sv;
    this.tvPetNameLeft = tvPetNameLeft;
    this.tvPetNameRight = tvPetNameRight;
    this.tvShare = tvShare;
    this.vShare = vShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params are not resolved against a container, and the
   * caller attaches getRoot itself.
   */
  @NonNull
  public static DialogVisitHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to addView so that root stays the
    // layout's top view, which is the view bind expects to cast.
    View root = inflater.inflate(R.layout.dialog_visit_home_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitHomeShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id records the id under search, so a break leaves in it the first one found missing.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cl_preview;
      RoundLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cl_share_more;
      ConstraintLayout clShareMore = ViewBindings.findChildViewById(rootView, id);
      if (clShareMore == null) {
        break missingId;
      }

      id = R.id.cl_share_save;
      ConstraintLayout clShareSave = ViewBindings.findChildViewById(rootView, id);
      if (clShareSave == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      RoundImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share_more;
      ImageView ivShareMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.iv_share_save;
      ImageView ivShareSave = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSave == null) {
        break missingId;
      }

      id = R.id.rl_code;
      TextView rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.sv;
      // A view with id sv that is not a SpineView throws ClassCastException at this assignment
      // instead of breaking out.
      SpineView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_pet_name_left;
      RoundTextView tvPetNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_pet_name_right;
      RoundTextView tvPetNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNameRight == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.v_share;
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cl, so the two fields share one object.
      return new DialogVisitHomeShareBinding((ConstraintLayout) rootView, cl, clPreview, clShare,
          clShareMore, clShareSave, iv, ivLogo, ivQrcode, ivShareMore, ivShareSave, rlCode, sv,
          tvPetNameLeft, tvPetNameRight, tvShare, vShare);
    }
    // Reached only by a break. The numeric id becomes its full resource name; for example, a
    // layout without v_share passes fourteen lookups and the message names v_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
