/*
 * Gives typed access to the views of a dialog layout whose root is a FrameLayout. inflate produces
 * the tree, bind finds sixteen required descendants by id in a fixed order, and the private
 * constructor stores them in final public fields. The first lookup that returns null ends binding
 * with a NullPointerException naming that view's resource, so no instance exists with a missing
 * field.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogBankPlanClockDetailBinding implements ViewBinding {
  /**
   * The FrameLayout root; getRoot returns it with this narrower type so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundLayout cl;

  @NonNull
  public final RoundLayout clDesc;

  @NonNull
  public final RoundLayout clMoney;

  @NonNull
  public final RoundLayout clTime;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ivDescEdit;

  @NonNull
  public final RoundTextView tvAccountTransferInfo;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAccount;

  /**
   * Private and reached only from bind. Four RoundLayout, three RoundTextView and seven TextView
   * parameters sit side by side, so the argument order must match bind's call exactly, or views
   * are swapped without a compile error.
   */
  private DialogBankPlanClockDetailBinding(@NonNull FrameLayout rootView, @NonNull RoundLayout cl,
      @NonNull RoundLayout clDesc, @NonNull RoundLayout clMoney, @NonNull RoundLayout clTime,
      @NonNull EditText etDesc, @NonNull ImageView ivDescEdit,
      @NonNull RoundTextView tvAccountTransferInfo, @NonNull RoundTextView tvCancel,
      @NonNull TextView tvDescTitle, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTitle,
      @NonNull RoundTextView tvOk, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleAccount) {
    this.rootView = rootView;
    this.cl = cl;
    this.clDesc = clDesc;
    this.clMoney = clMoney;
    this.clTime = clTime;
    this.etDesc = etDesc;
    this.ivDescEdit = ivDescEdit;
    this.tvAccountTransferInfo = tvAccountTransferInfo;
    this.tvCancel = tvCancel;
    this.tvDescTitle = tvDescTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvTitleAccount = tvTitleAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankPlanClockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes are not applied against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankPlanClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done separately, so the
    // returned root is the inflated FrameLayout itself.
    View root = inflater.inflate(R.layout.dialog_bank_plan_clock_detail, parent, false);
    // A null parent with attachToParent true throws a NullPointerException in addView. Because the
    // root is attached before bind runs, it stays attached if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankPlanClockDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Only a break leaves this block without returning; id then holds the id of the first view not
    // found.
    missingId: {
      id = R.id.cl;
      RoundLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_desc;
      RoundLayout clDesc = ViewBindings.findChildViewById(rootView, id);
      if (clDesc == null) {
        break missingId;
      }

      id = R.id.cl_money;
      RoundLayout clMoney = ViewBindings.findChildViewById(rootView, id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.cl_time;
      RoundLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.et_desc;
      // When several views are missing, only the first in this order is reported: with et_desc and
      // tv_ok both absent, the message names et_desc.
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_desc_edit;
      ImageView ivDescEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivDescEdit == null) {
        break missingId;
      }

      id = R.id.tv_account_transfer_info;
      RoundTextView tvAccountTransferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTransferInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_account;
      TextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all sixteen lookups, so a root of another
      // type throws ClassCastException at this point rather than earlier.
      return new DialogBankPlanClockDetailBinding((FrameLayout) rootView, cl, clDesc, clMoney,
          clTime, etDesc, ivDescEdit, tvAccountTransferInfo, tvCancel, tvDescTitle, tvMoney,
          tvMoneyTitle, tvOk, tvTime, tvTimeTitle, tvTitle, tvTitleAccount);
    }
    // getResourceName yields the package:id/entry form for the failing id, so the thrown message
    // reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
