/*
 * Binds the views of the activity_ledger_edit layout to typed final fields, so callers reach each
 * view without doing their own lookups. Either inflate overload produces the root view and hands
 * it to bind. bind looks up all sixteen required child views in a fixed order. It then either
 * builds the instance through the private constructor or throws on the first id it cannot find.
 * Once built, the fields never change, and getRoot returns the same root that bind received.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ActivityLedgerEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, and it is
   * the view that bind casts to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout clName;

  @NonNull
  public final RoundLayout clStartDay;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final ImageView ivStartDayEdit;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvStartDayTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ActivityLedgerEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLayout clName, @NonNull RoundLayout clStartDay, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull ImageView ivNameEdit, @NonNull ImageView ivStartDayEdit,
      @NonNull RecyclerView rv, @NonNull TitleBar tb, @NonNull TextView tvDelete,
      @NonNull TextView tvFinish, @NonNull TextView tvNameTitle, @NonNull TextView tvStartDay,
      @NonNull TextView tvStartDayTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clName = clName;
    this.clStartDay = clStartDay;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivNameEdit = ivNameEdit;
    this.ivStartDayEdit = ivStartDayEdit;
    this.rv = rv;
    this.tb = tb;
    this.tvDelete = tvDelete;
    this.tvFinish = tvFinish;
    this.tvNameTitle = tvNameTitle;
    this.tvStartDay = tvStartDay;
    this.tvStartDayTitle = tvStartDayTitle;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the same root instance that bind received, not a re-inflated view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach, so the result has no parent and no layout
   * params taken from one.
   */
  @NonNull
  public static ActivityLedgerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ActivityLedgerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // from parent, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ledger_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing id if any required view is absent. Throws
   * ClassCastException if rootView is not a ConstraintLayout or if a found view has a different
   * type than its field.
   */
  @NonNull
  public static ActivityLedgerEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it is the first id not found, which
    // the message below names.
    int id;
    // Labeled block: any failed lookup breaks straight to the error path and skips the remaining
    // lookups.
    missingId: {
      id = R.id.cl_name;
      RoundLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_start_day;
      RoundLayout clStartDay = ViewBindings.findChildViewById(rootView, id);
      if (clStartDay == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_name_edit;
      ImageView ivNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_start_day_edit;
      ImageView ivStartDayEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDayEdit == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.tv_start_day_title;
      TextView tvStartDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views.
      return new ActivityLedgerEditBinding((ConstraintLayout) rootView, clName, clStartDay, etName,
          ivBack, ivNameEdit, ivStartDayEdit, rv, tb, tvDelete, tvFinish, tvNameTitle, tvStartDay,
          tvStartDayTitle, tvTitle, tvTitle1, tvTitle2);
    }
    // Worked case: if cl_name and cl_start_day are found but et_name is not, id still equals
    // R.id.et_name. The message then ends with its full resource name, in the form
    // package:id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
