/*
 * Collects the views of the activity_bill_export layout into one object of final fields so screen
 * code can work with them directly. Either inflate overload creates the tree from that layout and
 * delegates to bind. bind searches the root's subtree for each required ID in a fixed order and,
 * when all are found, calls the private constructor that stores them. The first ID that can't be
 * found aborts the whole binding with a NullPointerException carrying that ID's resource name.
 * getRoot then returns the top-level ConstraintLayout for display.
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

import com.melvitix.tools.R;
import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ActivityBillExportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the single accessor the ViewBinding interface
   * defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout cl;

  @NonNull
  public final ConstraintLayout clFileFormat;

  @NonNull
  public final ConstraintLayout clLedger;

  /**
   * The layout's IDs are spelled inconsistently: clTimeEnd, clTimeStart and tvExport are camel
   * case, while the rest, such as cl_ledger, are snake case. A field name therefore doesn't always
   * show how its ID is written; bind holds the exact spelling.
   */
  @NonNull
  public final ConstraintLayout clTimeEnd;

  @NonNull
  public final ConstraintLayout clTimeStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFileFormatMore;

  @NonNull
  public final ImageView ivLedgerMore;

  @NonNull
  public final ImageView ivTimeEndMore;

  @NonNull
  public final ImageView ivTimeStartMore;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvFileFormat;

  @NonNull
  public final TextView tvFileFormatTitle;

  @NonNull
  public final TextView tvLedger;

  @NonNull
  public final TextView tvLedgerTitle;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeEndTitle;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTimeStartTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after checking every argument against null, so each public
   * field is guaranteed to hold a view.
   */
  private ActivityBillExportBinding(@NonNull ConstraintLayout rootView, @NonNull RoundLayout cl,
      @NonNull ConstraintLayout clFileFormat, @NonNull ConstraintLayout clLedger,
      @NonNull ConstraintLayout clTimeEnd, @NonNull ConstraintLayout clTimeStart,
      @NonNull ImageView ivBack, @NonNull ImageView ivFileFormatMore,
      @NonNull ImageView ivLedgerMore, @NonNull ImageView ivTimeEndMore,
      @NonNull ImageView ivTimeStartMore, @NonNull TitleBar tb, @NonNull TextView tvExport,
      @NonNull TextView tvFileFormat, @NonNull TextView tvFileFormatTitle,
      @NonNull TextView tvLedger, @NonNull TextView tvLedgerTitle, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeEndTitle, @NonNull TextView tvTimeStart,
      @NonNull TextView tvTimeStartTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.clFileFormat = clFileFormat;
    this.clLedger = clLedger;
    this.clTimeEnd = clTimeEnd;
    this.clTimeStart = clTimeStart;
    this.ivBack = ivBack;
    this.ivFileFormatMore = ivFileFormatMore;
    this.ivLedgerMore = ivLedgerMore;
    this.ivTimeEndMore = ivTimeEndMore;
    this.ivTimeStartMore = ivTimeStartMore;
    this.tb = tb;
    this.tvExport = tvExport;
    this.tvFileFormat = tvFileFormat;
    this.tvFileFormatTitle = tvFileFormatTitle;
    this.tvLedger = tvLedger;
    this.tvLedgerTitle = tvLedgerTitle;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeEndTitle = tvTimeEndTitle;
    this.tvTimeStart = tvTimeStart;
    this.tvTimeStartTitle = tvTimeStartTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Hands back the ConstraintLayout that bind was given; it is the root of the whole layout, not
   * one of the children above.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload equal to inflate(inflater, null, false), which leaves the root detached
   * and without parent-based layout params.
   */
  @NonNull
  public static ActivityBillExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately left to the inflater as false. The parent, if present, still
    // shapes the root's layout params, and the root is added to it on the next lines when
    // requested.
    View root = inflater.inflate(R.layout.activity_bill_export, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView, so callers
    // asking for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument may be any view whose descendants carry these IDs, but it must itself be a
   * ConstraintLayout, or the cast before construction fails.
   */
  @NonNull
  public static ActivityBillExportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The label lets every failed lookup leave at once with id set to the ID just tried; only the
    // code after the block uses that value.
    missingId: {
      id = R.id.cl;
      RoundLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_file_format;
      ConstraintLayout clFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (clFileFormat == null) {
        break missingId;
      }

      id = R.id.cl_ledger;
      ConstraintLayout clLedger = ViewBindings.findChildViewById(rootView, id);
      if (clLedger == null) {
        break missingId;
      }

      id = R.id.clTimeEnd;
      ConstraintLayout clTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (clTimeEnd == null) {
        break missingId;
      }

      id = R.id.clTimeStart;
      ConstraintLayout clTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (clTimeStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_file_format_more;
      ImageView ivFileFormatMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFileFormatMore == null) {
        break missingId;
      }

      id = R.id.iv_ledger_more;
      ImageView ivLedgerMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLedgerMore == null) {
        break missingId;
      }

      id = R.id.iv_time_end_more;
      ImageView ivTimeEndMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeEndMore == null) {
        break missingId;
      }

      id = R.id.iv_time_start_more;
      ImageView ivTimeStartMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeStartMore == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // For instance, if all lookups up to tb succeed and tvExport is missing, id is R.id.tvExport
      // when the block is left, the remaining seven lookups never run, and the message names
      // tvExport's resource.
      id = R.id.tvExport;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_file_format;
      TextView tvFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFileFormat == null) {
        break missingId;
      }

      id = R.id.tv_file_format_title;
      TextView tvFileFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileFormatTitle == null) {
        break missingId;
      }

      id = R.id.tv_ledger;
      TextView tvLedger = ViewBindings.findChildViewById(rootView, id);
      if (tvLedger == null) {
        break missingId;
      }

      id = R.id.tv_ledger_title;
      TextView tvLedgerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_end_title;
      TextView tvTimeEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_time_start_title;
      TextView tvTimeStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups found a view. The root cast throws
      // ClassCastException if the root isn't a ConstraintLayout.
      return new ActivityBillExportBinding((ConstraintLayout) rootView, cl, clFileFormat, clLedger,
          clTimeEnd, clTimeStart, ivBack, ivFileFormatMore, ivLedgerMore, ivTimeEndMore,
          ivTimeStartMore, tb, tvExport, tvFileFormat, tvFileFormatTitle, tvLedger, tvLedgerTitle,
          tvTimeEnd, tvTimeEndTitle, tvTimeStart, tvTimeStartTitle, tvTitle);
    }
    // getResourceName converts the integer ID into its package:type/entry name for the message. An
    // ID unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception guarantees that a returned binding never has a null field, matching the
    // @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
