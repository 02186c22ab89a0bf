/*
 * Binds the views of a result dialog layout rooted at a FrameLayout. An inflate overload builds
 * the tree, then bind fetches seven descendant views by id in declaration order. It returns the
 * binding only when all of them exist, and otherwise throws with the name of the first absent id.
 * Every public field here comes from a lookup below the root.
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

public final class DialogShowResultBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found below the root, not the root itself, since findChildViewById never returns the view it
   * is given.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Custom text view type: a view of another class under R.id.tv_title makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final View v;

  private DialogShowResultBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivNull, @NonNull RecyclerView rv, @NonNull TextView tv,
      @NonNull TextView tvSubtitle, @NonNull StrokeTextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivNull = ivNull;
    this.rv = rv;
    this.tv = tv;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; it is attached below only when
    // asked.
    View root = inflater.inflate(2131427526, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break is the only route to the throw; a complete set of views returns from inside.
    missingId: {
      // id is set before each lookup, so at a break it holds exactly the id that just failed.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new DialogShowResultBinding((FrameLayout) rootView, cl, ivNull, rv, tv, tvSubtitle,
          tvTitle, v);
    }
    // Turns the failing id into its package:type/entry name. For example, if only rv is missing,
    // the message ends with the rv entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
