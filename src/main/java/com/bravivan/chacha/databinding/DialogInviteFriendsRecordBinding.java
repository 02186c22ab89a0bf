/*
 * Wraps the dialog_invite_friends_record layout in a typed holder for its root ConstraintLayout, a
 * close ImageView, a RecyclerView and a SpringLayout. Both inflate overloads create the tree and
 * pass its root to bind. bind resolves the three ids in order and either builds the holder or
 * throws, naming the first id not found.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds the views of dialog_invite_friends_record; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class DialogInviteFriendsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringLayout sl;

  /**
   * Private; only bind, after all three lookups succeed, constructs an instance.
   */
  private DialogInviteFriendsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rv, @NonNull SpringLayout sl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.sl = sl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFriendsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is held at false so bind gets the layout root; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.dialog_invite_friends_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFriendsRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The id is camel-case ivClose; it must match the name in this layout's XML, or the lookup
      // returns null.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sl;
      // Assigned to SpringLayout, so a view with this id of another type throws ClassCastException
      // rather than returning null.
      SpringLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException.
      return new DialogInviteFriendsRecordBinding((ConstraintLayout) rootView, ivClose, rv, sl);
    }
    // Turns the id set before the break into its package:id/name form, so a missing rv is reported
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
