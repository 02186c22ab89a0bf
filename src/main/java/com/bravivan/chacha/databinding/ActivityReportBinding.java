/*
 * Binds the activity_report layout to four typed view fields plus its ConstraintLayout root.
 * Inflation and binding run as a chain: inflate creates the view tree and optionally adds it to a
 * parent. bind then resolves each required id in turn and either returns a populated instance or
 * throws on the first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAnnualReport2023;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvTitle;

  private ActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAnnualReport2023, @NonNull ImageView ivBack, @NonNull TitleBar tb,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAnnualReport2023 = ivAnnualReport2023;
    this.ivBack = ivBack;
    this.tb = tb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not converted into LayoutParams, so
    // the caller that later attaches the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_annual_report_2023;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees and
      // returns null when nothing matches, which is what triggers the break below.
      RoundImageView ivAnnualReport2023 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnualReport2023 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityReportBinding((ConstraintLayout) rootView, ivAnnualReport2023, ivBack, tb,
          tvTitle);
    }
    // The label and this local share the name missingId without conflict, since Java keeps labels
    // in their own namespace; this line runs only after a break, because a full match returns from
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
