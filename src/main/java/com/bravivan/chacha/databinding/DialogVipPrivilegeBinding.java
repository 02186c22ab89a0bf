/*
 * Binds a placeholder, a list, a custom text view and a title from a FrameLayout-rooted dialog
 * layout. inflate builds the tree and passes its root to bind. bind looks up p, rv, tv_open and
 * tv_title in that order, returning the binding only if all four exist and otherwise throwing with
 * the first missing id's name.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Placeholder found like any other descendant; bind does not set its content.
   */
  @NonNull
  public final Placeholder p;

  @NonNull
  public final RecyclerView rv;

  /**
   * Custom text view type: another class under R.id.tv_open makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundTextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  private DialogVipPrivilegeBinding(@NonNull FrameLayout rootView, @NonNull Placeholder p,
      @NonNull RecyclerView rv, @NonNull RoundTextView tvOpen, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.p = p;
    this.rv = rv;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the returned view as the layout root; attaching happens below only
    // when asked.
    View root = inflater.inflate(2131427532, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPrivilegeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break is the only way to reach the throw; success returns from inside the block.
    missingId: {
      // Because of this lookup order, the first missing view among p, rv, tv_open and tv_title is
      // the one reported.
      id = R.id.p;
      Placeholder p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_open;
      RoundTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, after all four lookups have succeeded.
      return new DialogVipPrivilegeBinding((FrameLayout) rootView, p, rv, tvOpen, tvTitle);
    }
    // For example, if rv is absent, id holds R.id.rv and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
