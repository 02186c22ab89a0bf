package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bravivan.chacha.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvDisagree;

  private DialogLoginAgreementBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView title, @NonNull TextView tvAccept, @NonNull TextView tvContent,
      @NonNull RoundTextView tvDisagree) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.title = title;
    this.tvAccept = tvAccept;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps attaching optional; a non-null parent
    // still gives the root its layout parameters, and attachToParent=true with a null parent fails
    // in addView.
    View root = inflater.inflate(2131427499, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks out with id still set to
    // the id it searched for, and the code after the block reports that id.
    missingId: {
      // Some lookups use integer id literals rather than R.id fields; they are searched and
      // checked exactly like the R.id ones.
      id = 2131231246;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131231834;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = 2131231903;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = 2131231924;
      RoundTextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the root must be a FrameLayout for
      // this cast to succeed.
      return new DialogLoginAgreementBinding((FrameLayout) rootView, ivClose, title, tvAccept,
          tvContent, tvDisagree);
    }
    // getResourceName converts the saved integer id into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
