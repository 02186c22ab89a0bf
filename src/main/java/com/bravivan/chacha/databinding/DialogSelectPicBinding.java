package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

/**
 * Binds the dialog_select_pic layout, whose root is a FrameLayout, to three text views and one
 * plain view. The inflate overloads build the tree, and bind finds each child by id before calling
 * the private constructor. The first id that cannot be found ends binding with an exception that
 * names it.
 */
public final class DialogSelectPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying the id v satisfies the lookup.
   */
  @NonNull
  public final View v;

  private DialogSelectPicBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvPhoto, @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvPhoto = tvPhoto;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation so the returned view is the layout root. That
    // manual step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // The tvPhoto field is filled from the view whose id is tvAlbum, so the field name and the
      // layout id differ.
      id = R.id.tvAlbum;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a FrameLayout for the cast
      // to succeed.
      return new DialogSelectPicBinding((FrameLayout) rootView, tvCamera, tvPhoto, tvTitle, v);
    }
    // id still holds the lookup that broke out, so this names exactly the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
