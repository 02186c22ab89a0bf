/*
 * Binds four text views of a simple dialog layout rooted at a FrameLayout. inflate builds the tree
 * and hands its root to bind. bind finds leftGrey, rightLight, title and tvContent in that order,
 * and throws with the resource name of the first one missing.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bravivan.chacha.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSimple2bBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up in bind by a numeric id literal rather than an R constant, as are rightLight and
   * tvContent.
   */
  @NonNull
  public final TextView leftGrey;

  @NonNull
  public final TextView rightLight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  private DialogSimple2bBinding(@NonNull FrameLayout rootView, @NonNull TextView leftGrey,
      @NonNull TextView rightLight, @NonNull TextView title, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.leftGrey = leftGrey;
    this.rightLight = rightLight;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimple2bBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimple2bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view stays the layout root; it is attached below only on
    // request.
    View root = inflater.inflate(2131427527, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimple2bBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Leaving by break is the only way to reach the throw; when all four views are found, the
    // binding is returned from within.
    missingId: {
      // A raw int id works here like an R constant, and the failure message still resolves it to a
      // name through the resources.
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

      // The only lookup in this method that uses a named constant.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131231903;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Root cast to FrameLayout. A root of another class raises ClassCastException rather than
      // the missing-view error.
      return new DialogSimple2bBinding((FrameLayout) rootView, leftGrey, rightLight, title,
          tvContent);
    }
    // For example, if title is absent, id holds R.id.title and the message carries that full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
