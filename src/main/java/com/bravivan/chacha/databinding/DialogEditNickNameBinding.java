/*
 * Binds an EditText, the leftGrey and rightLight text views, and a title under a FrameLayout root.
 * inflate creates the root and hands it to bind, which looks up each child by id and throws on the
 * first one absent, so a returned binding always has all four views. leftGrey and rightLight are
 * found with the same literal id values as in DialogChangeBindBinding.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bravivan.chacha.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEditNickNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Text is read from this EditText directly; the binding holds no copy of its content.
   */
  @NonNull
  public final EditText edName;

  @NonNull
  public final TextView leftGrey;

  @NonNull
  public final TextView rightLight;

  @NonNull
  public final TextView title;

  private DialogEditNickNameBinding(@NonNull FrameLayout rootView, @NonNull EditText edName,
      @NonNull TextView leftGrey, @NonNull TextView rightLight, @NonNull TextView title) {
    this.rootView = rootView;
    this.edName = edName;
    this.leftGrey = leftGrey;
    this.rightLight = rightLight;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root itself; when attachToParent is true, the addView call
    // below needs a non-null parent.
    View root = inflater.inflate(2131427480, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNickNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Only title below resolves through R; this id and the next two are literal values.
      id = 2131231059;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = 2131231404;
      TextView leftGrey = ViewBindings.findChildViewById(rootView, id);
      if (leftGrey == null) {
        break missingId;
      }

      id = 2131231594;
      TextView rightLight = ViewBindings.findChildViewById(rootView, id);
      if (rightLight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The binding is built only when all four views exist; the cast fails if the layout's root
      // is not a FrameLayout.
      return new DialogEditNickNameBinding((FrameLayout) rootView, edName, leftGrey, rightLight,
          title);
    }
    // If edName is found but the leftGrey lookup returns null, id holds that literal value, and
    // its resource name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
