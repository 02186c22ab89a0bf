/*
 * Binds the dialog_bill_import layout, whose root is a FrameLayout, to five typed TextView fields.
 * inflate creates the tree and delegates to bind; bind looks up each child id in turn and either
 * returns a binding holding all five or throws for the first id not found. Callers read the fields
 * directly and use getRoot to show or attach the whole dialog.
 */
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

public final class DialogBillImportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvTitle;

  private DialogBillImportBinding(@NonNull FrameLayout rootView, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitle2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself is never asked to attach, so bind always receives the layout root rather
   * than the parent; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static DialogBillImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bill_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillImportBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception below can report which one failed.
    int id;
    missingId: {
      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, R.id.tv_0);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle2);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout is made only here, after all lookups succeed, so a root of another
      // type passes the id checks first and then fails with ClassCastException.
      return new DialogBillImportBinding((FrameLayout) rootView, tv0, tv1, tvSubtitle, tvSubtitle2,
          tvTitle);
    }
    // A tree that has tv_0, tv_1 and tv_subtitle but lacks tv_subtitle2 stops at that step and
    // reports com.bravivan.chacha:id/tv_subtitle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
