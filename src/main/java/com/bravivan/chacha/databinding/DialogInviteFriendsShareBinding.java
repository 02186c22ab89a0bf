/*
 * Inflates dialog_invite_friends_share, or binds a view already inflated from it, and collects
 * five typed child views: two ConstraintLayouts, a RelativeLayout, a RecyclerView and a TextView.
 * Each path goes through bind(), which resolves the ids one by one and stops at the first failure.
 * The binding only exposes the views; it does not configure the RecyclerView or fill in any text.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

/**
 * Holds the views of dialog_invite_friends_share; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class DialogInviteFriendsShareBinding implements ViewBinding {
  /**
   * This is the view that bind() received, and getRoot() returns it. It is different from cl,
   * which is looked up by R.id.cl among the root's children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCode;

  /**
   * All six references are assigned once here and never reassigned.
   */
  private DialogInviteFriendsShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clPreview,
      @NonNull RelativeLayout rlShare, @NonNull RecyclerView rv, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.cl = cl;
    this.clPreview = clPreview;
    this.rlShare = rlShare;
    this.rv = rv;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFriendsShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the root is inflated without a parent and not attached, so the caller must
    // add getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Attaching happens separately on the next lines, so that bind()
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_invite_friends_share, parent, false);
    // When attachToParent is true, a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated layout that lacks any of the five ids makes bind() throw here, and no binding is
    // returned.
    return bind(root);
  }

  @NonNull
  public static DialogInviteFriendsShareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if rlShare is missing, the cl and
      // cl_preview already found are discarded, the message names rlShare, and rv and tv_code are
      // not checked.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rv;
      // If the view with this id is not a RecyclerView, the assignment throws ClassCastException
      // instead of taking the null branch.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogInviteFriendsShareBinding((ConstraintLayout) rootView, cl, clPreview,
          rlShare, rv, tvCode);
    }
    // This point is only reached through a break, so id always holds the one lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
