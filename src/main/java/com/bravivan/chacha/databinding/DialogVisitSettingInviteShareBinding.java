/*
 * Holds typed references to a FrameLayout root and three required children: a RoundLayout, a
 * RecyclerView and a TextView. The inflate overloads build the tree from a layout resource and
 * hand its root to bind. bind resolves the children by id and either returns a fully populated
 * binding or throws, naming the first absent child.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class DialogVisitSettingInviteShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundLayout rlShare;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvShare;

  private DialogVisitSettingInviteShareBinding(@NonNull FrameLayout rootView,
      @NonNull RoundLayout rlShare, @NonNull RecyclerView rv, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.rlShare = rlShare;
    this.rv = rv;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitSettingInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitSettingInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent so the root gets layout params from it, but false so the
    // inflater never attaches the root itself; attaching happens on the next line, and only when
    // asked.
    View root = inflater.inflate(2131427539, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitSettingInviteShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the child that failed;
    // with rlShare present and rv absent, the message names rv's resource.
    missingId: {
      id = R.id.rlShare;
      RoundLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and runs only after all three children were
      // found.
      return new DialogVisitSettingInviteShareBinding((FrameLayout) rootView, rlShare, rv, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
