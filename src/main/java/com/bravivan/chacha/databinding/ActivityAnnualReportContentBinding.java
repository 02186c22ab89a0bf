/*
 * Binds the annual-report content screen's layout to its root and eight child views, including a
 * ViewPager2 and a ConstraintLayout Group. inflate builds the tree from the layout resource and
 * passes it to bind. bind finds each view by id in a fixed order and constructs the binding only
 * after all eight are found. The first missing id aborts with a NullPointerException naming that
 * id. Because every field is final and set only in the private constructor, callers can rely on
 * each view being non-null for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;

public final class ActivityAnnualReportContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPageUp;

  @NonNull
  public final ImageView ivShare;

  /**
   * A ConstraintLayout Group holds no children of its own; it sets visibility for the views whose
   * ids it references in the layout, so showing or hiding pageUp acts on those views together.
   */
  @NonNull
  public final Group pageUp;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvPageUp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private so that instances come only from bind; several parameters share the ImageView and
   * TextView types, so argument order in bind's call must match this list or views would be bound
   * to the wrong fields without a compile error.
   */
  private ActivityAnnualReportContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPageUp, @NonNull ImageView ivShare,
      @NonNull Group pageUp, @NonNull TitleBar tb, @NonNull TextView tvPageUp,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPageUp = ivPageUp;
    this.ivShare = ivShare;
    this.pageUp = pageUp;
    this.tb = tb;
    this.tvPageUp = tvPageUp;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnualReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while a non-null parent still supplies
    // layout params; attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_annual_report_content, parent, false);
    // attachToParent true with a null parent is not allowed, because addView is called on the
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnualReportContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in declaration order and the first null breaks out with id unchanged, so if both
    // page_up and vp are absent the message names page_up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_page_up;
      ImageView ivPageUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPageUp == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.page_up;
      Group pageUp = ViewBindings.findChildViewById(rootView, id);
      if (pageUp == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_page_up;
      TextView tvPageUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPageUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast still throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityAnnualReportContentBinding((ConstraintLayout) rootView, ivBack, ivPageUp,
          ivShare, pageUp, tb, tvPageUp, tvTitle, vp);
    }
    // Reached only through a break; getResourceName gives a package:type/entry name, for example
    // ending in id/page_up, and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
