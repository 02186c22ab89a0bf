/*
 * Gives typed access to eight child views of the dialog_ledger layout, among them a RecyclerView
 * and a ConstraintLayout Placeholder, and to its FrameLayout root. inflate builds the tree and
 * passes its root to bind. bind looks each id up in a fixed order and constructs the binding only
 * when all eight were found; otherwise it throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;

public final class DialogLedgerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clManage;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final Placeholder p;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvManage;

  /**
   * Private, so every instance comes from bind with eight views already checked non-null.
   */
  private DialogLedgerBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clAdd,
      @NonNull ConstraintLayout clManage, @NonNull ImageView ivAdd, @NonNull ImageView ivManage,
      @NonNull Placeholder p, @NonNull RecyclerView rv, @NonNull TextView tvAdd,
      @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clManage = clManage;
    this.ivAdd = ivAdd;
    this.ivManage = ivManage;
    this.p = p;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's XML layout_ attributes yield no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root rather than parent; parent, when
    // present, supplies LayoutParams and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_ledger, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLedgerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Ids are checked in the order cl_add, cl_manage, iv_add, iv_manage, p, rv, tv_add, tv_manage;
    // a miss at iv_add skips every later lookup.
    missingId: {
      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.cl_manage;
      ConstraintLayout clManage = ViewBindings.findChildViewById(rootView, id);
      if (clManage == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_manage;
      ImageView ivManage = ViewBindings.findChildViewById(rootView, id);
      if (ivManage == null) {
        break missingId;
      }

      id = R.id.p;
      // The view under id p is cast to Placeholder on assignment; another class throws
      // ClassCastException here instead of breaking.
      Placeholder p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      return new DialogLedgerBinding((FrameLayout) rootView, clAdd, clManage, ivAdd, ivManage, p,
          rv, tvAdd, tvManage);
    }
    // Only a break reaches here; the int id becomes its package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
