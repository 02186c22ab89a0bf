/*
 * Builds a typed holder for the views of the activity_login layout. Inflating yields a root that
 * bind searches by id, in order, passing the found views to the private constructor only when all
 * are present. The first missing id ends the search and is thrown as a NullPointerException. The
 * root is cast to ConstraintLayout.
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

import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.SupportImageView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SupportImageView bg;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private so that only bind, after its null checks, can create a holder.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull SupportImageView bg,
      @NonNull ImageView ivAccept, @NonNull ImageView ivBack, @NonNull TitleBar tb,
      @NonNull TextView tvAgreement, @NonNull TextView tvPhone, @NonNull TextView tvQq,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivAccept = ivAccept;
    this.ivBack = ivBack;
    this.tb = tb;
    this.tvAgreement = tvAgreement;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
  }

  /**
   * Returns the root stored at construction, as ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null here when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing id.
    missingId: {
      id = R.id.bg;
      // Null ends the block, while a view of another type would throw ClassCastException at this
      // typed assignment.
      SupportImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_accept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bg, ivAccept, ivBack, tb,
          tvAgreement, tvPhone, tvQq, tvWechat);
    }
    // Converts the missing id to its package:type/entry name; for example, a missing tv_phone
    // gives a message ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
