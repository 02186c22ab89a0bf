/*
 * Wraps the activity_app_widget_my_desktop layout as eight typed view references plus its
 * ConstraintLayout root. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind finds each required id in order; once all are found it builds
 * the binding, and otherwise it throws a NullPointerException naming the first absent id. The
 * binding holds references only and configures none of the views.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

/**
 * Each public field is final and non-null, because the constructor is reached only after bind has
 * checked every lookup.
 */
public final class ActivityAppWidgetMyDesktopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references, so showing or
   * hiding it affects several views at once.
   */
  @NonNull
  public final Group gNull;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvNull;

  /**
   * Typed as RoundTextView, so the layout's view with this id must be of that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RoundTextView tvNullAdd;

  @NonNull
  public final TextView tvTitle;

  private ActivityAppWidgetMyDesktopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gNull, @NonNull ImageView ivBack, @NonNull ImageView ivNull,
      @NonNull RecyclerView rv, @NonNull TitleBar tb, @NonNull TextView tvNull,
      @NonNull RoundTextView tvNullAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gNull = gNull;
    this.ivBack = ivBack;
    this.ivNull = ivNull;
    this.rv = rv;
    this.tb = tb;
    this.tvNull = tvNull;
    this.tvNullAdd = tvNullAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetMyDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetMyDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent.
    // Attachment is done afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_app_widget_my_desktop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetMyDesktopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Breaking out of this block skips the constructor call, so the code after it runs only when a
    // lookup returned null.
    missingId: {
      id = R.id.gNull;
      Group gNull = ViewBindings.findChildViewById(rootView, id);
      if (gNull == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNull;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvNull;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tvNullAdd;
      RoundTextView tvNullAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNullAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight views are confirmed here; the arguments are positional, so their order must
      // match the constructor's parameter list.
      return new ActivityAppWidgetMyDesktopBinding((ConstraintLayout) rootView, gNull, ivBack,
          ivNull, rv, tb, tvNull, tvNullAdd, tvTitle);
    }
    // id holds the id of the lookup that failed, for example R.id.rv when only the RecyclerView is
    // absent. getResourceName converts it to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
