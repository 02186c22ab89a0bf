/*
 * Wraps the dialog_invite_friends_binding layout in a typed holder for its root ConstraintLayout,
 * an EditText and a TextView. Both inflate overloads produce the tree and pass its root to bind.
 * bind either builds the holder or throws, naming the first absent id.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

/**
 * Holds the views of dialog_invite_friends_binding; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class DialogInviteFriendsBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvBinding;

  /**
   * Private, so only bind, after finding both children, creates instances.
   */
  private DialogInviteFriendsBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText et, @NonNull TextView tvBinding) {
    this.rootView = rootView;
    this.et = et;
    this.tvBinding = tvBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFriendsBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendsBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_invite_friends_binding, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFriendsBindingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // Uses the camel-case id tvBinding, while et is lower case; each has to match the layout XML
      // exactly.
      id = R.id.tvBinding;
      TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException for any other root type.
      return new DialogInviteFriendsBindingBinding((ConstraintLayout) rootView, et, tvBinding);
    }
    // Converts the id set before the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
