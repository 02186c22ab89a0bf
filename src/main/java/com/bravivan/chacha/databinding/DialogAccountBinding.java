/*
 * Wraps the views of the dialog_account layout so callers reach them through typed final fields
 * instead of repeated id lookups. Callers use either inflate overload, which builds the view tree
 * and hands its root to bind, or call bind directly on a tree that already exists. bind resolves
 * nine child views by id and calls the private constructor only after all of them are found, so an
 * instance never holds a null view. If any view is missing, bind throws instead. The root must be
 * a FrameLayout, since bind casts it.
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

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.R;

public final class DialogAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; every public field is a view somewhere beneath
   * it.
   */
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
  public final SpringLayout sl;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvManage;

  /**
   * Private so that instances come only from bind, which checks every argument against null first.
   */
  private DialogAccountBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clAdd,
      @NonNull ConstraintLayout clManage, @NonNull ImageView ivAdd, @NonNull ImageView ivManage,
      @NonNull Placeholder p, @NonNull RecyclerView rv, @NonNull SpringLayout sl,
      @NonNull TextView tvAdd, @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clManage = clManage;
    this.ivAdd = ivAdd;
    this.ivManage = ivManage;
    this.p = p;
    this.rv = rv;
    this.sl = sl;
    this.tvAdd = tvAdd;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so layout attributes on the XML root have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. Parent still
    // supplies layout params, and the returned view stays the layout's root rather than the
    // parent, which is what bind needs. Attaching is then done by hand, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labeled block to the throw below, with id
    // still holding the id that failed; only a full set reaches the return.
    missingId: {
      id = R.id.cl_add;
      // findChildViewById searches beneath rootView and returns null when no descendant carries
      // the id; the result is cast to ConstraintLayout on assignment.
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
      Placeholder p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sl;
      SpringLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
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

      return new DialogAccountBinding((FrameLayout) rootView, clAdd, clManage, ivAdd, ivManage, p,
          rv, sl, tvAdd, tvManage);
    }
    // Example: if cl_manage is absent, id is R.id.cl_manage here, and the message ends with that
    // id's resource name, of the form package:id/cl_manage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
