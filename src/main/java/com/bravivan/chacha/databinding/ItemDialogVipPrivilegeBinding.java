/*
 * Binds the item_dialog_vip_privilege layout. inflate creates the view tree and passes its root to
 * bind. bind resolves the required children iv, ivTitle, tvSubtitle and tvTitle by id and stores
 * them in final public fields. If any child cannot be found, no binding is created and a
 * NullPointerException naming the missing id is thrown.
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
import com.melvitix.tools.R;

public final class ItemDialogVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemDialogVipPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv, @NonNull ImageView ivTitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivTitle = ivTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated for the root, so the caller supplies them when
    // adding the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only sizes the root for that container; false keeps the inflater from
    // attaching it, so the inflated root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.item_dialog_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVipPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the view just searched for, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup returned non-null, so all fields passed to the constructor satisfy their
      // @NonNull markings.
      return new ItemDialogVipPrivilegeBinding((ConstraintLayout) rootView, iv, ivTitle, tvSubtitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
