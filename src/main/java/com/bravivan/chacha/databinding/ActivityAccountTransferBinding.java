/*
 * Binds the account-transfer screen's layout to typed fields. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up all twenty-five required child views by
 * id and only then calls the private constructor. Each field is assigned once in that constructor,
 * so a binding either holds every view or is never created. Code that already owns an inflated
 * tree can skip inflate and call bind on its root directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.MoneyEditText;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ActivityAccountTransferBinding implements ViewBinding {
  /**
   * The layout root; unlike the other fields it is not found by id but cast from the view passed
   * to bind, and getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout clDesc;

  @NonNull
  public final RoundLayout clMoney;

  @NonNull
  public final RoundLayout clTime;

  /**
   * etCommission, etIn and etOut are MoneyEditText while etDesc is a plain EditText;
   * findChildViewById casts to the declared type, so a layout using a different class for one of
   * these ids fails with ClassCastException in bind.
   */
  @NonNull
  public final MoneyEditText etCommission;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final MoneyEditText etIn;

  @NonNull
  public final MoneyEditText etOut;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDescEdit;

  @NonNull
  public final RoundImageView ivExchange;

  @NonNull
  public final RoundImageView ivIn;

  @NonNull
  public final ImageView ivMoneyEdit;

  @NonNull
  public final RoundImageView ivOut;

  @NonNull
  public final ImageView ivTimeEdit;

  @NonNull
  public final RoundLayout rlIn;

  @NonNull
  public final RoundLayout rlOut;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvTransfer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; many parameters
   * share a type, so a swapped argument in bind's call would still compile and silently bind the
   * wrong view.
   */
  private ActivityAccountTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLayout clDesc, @NonNull RoundLayout clMoney, @NonNull RoundLayout clTime,
      @NonNull MoneyEditText etCommission, @NonNull EditText etDesc, @NonNull MoneyEditText etIn,
      @NonNull MoneyEditText etOut, @NonNull ImageView ivBack, @NonNull ImageView ivDescEdit,
      @NonNull RoundImageView ivExchange, @NonNull RoundImageView ivIn,
      @NonNull ImageView ivMoneyEdit, @NonNull RoundImageView ivOut,
      @NonNull ImageView ivTimeEdit, @NonNull RoundLayout rlIn, @NonNull RoundLayout rlOut,
      @NonNull TitleBar tb, @NonNull TextView tvDesc, @NonNull TextView tvIn,
      @NonNull TextView tvMoney, @NonNull TextView tvOut, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle,
      @NonNull RoundTextView tvTransfer) {
    this.rootView = rootView;
    this.clDesc = clDesc;
    this.clMoney = clMoney;
    this.clTime = clTime;
    this.etCommission = etCommission;
    this.etDesc = etDesc;
    this.etIn = etIn;
    this.etOut = etOut;
    this.ivBack = ivBack;
    this.ivDescEdit = ivDescEdit;
    this.ivExchange = ivExchange;
    this.ivIn = ivIn;
    this.ivMoneyEdit = ivMoneyEdit;
    this.ivOut = ivOut;
    this.ivTimeEdit = ivTimeEdit;
    this.rlIn = rlIn;
    this.rlOut = rlOut;
    this.tb = tb;
    this.tvDesc = tvDesc;
    this.tvIn = tvIn;
    this.tvMoney = tvMoney;
    this.tvOut = tvOut;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityAccountTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting a non-null
    // parent supply layout params; attaching is done separately below so bind always runs on the
    // same detached-or-attached tree.
    View root = inflater.inflate(R.layout.activity_account_transfer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still set, so if several
    // views are absent only the earliest is reported: with both cl_desc and tv_transfer missing,
    // the message names cl_desc.
    missingId: {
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

      id = R.id.et_commission;
      MoneyEditText etCommission = ViewBindings.findChildViewById(rootView, id);
      if (etCommission == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_in;
      MoneyEditText etIn = ViewBindings.findChildViewById(rootView, id);
      if (etIn == null) {
        break missingId;
      }

      id = R.id.et_out;
      MoneyEditText etOut = ViewBindings.findChildViewById(rootView, id);
      if (etOut == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_desc_edit;
      ImageView ivDescEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivDescEdit == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      RoundImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_in;
      RoundImageView ivIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIn == null) {
        break missingId;
      }

      id = R.id.iv_money_edit;
      ImageView ivMoneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyEdit == null) {
        break missingId;
      }

      id = R.id.iv_out;
      RoundImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.iv_time_edit;
      ImageView ivTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeEdit == null) {
        break missingId;
      }

      id = R.id.rl_in;
      RoundLayout rlIn = ViewBindings.findChildViewById(rootView, id);
      if (rlIn == null) {
        break missingId;
      }

      id = R.id.rl_out;
      RoundLayout rlOut = ViewBindings.findChildViewById(rootView, id);
      if (rlOut == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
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

      id = R.id.tv_transfer;
      RoundTextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAccountTransferBinding((ConstraintLayout) rootView, clDesc, clMoney,
          clTime, etCommission, etDesc, etIn, etOut, ivBack, ivDescEdit, ivExchange, ivIn,
          ivMoneyEdit, ivOut, ivTimeEdit, rlIn, rlOut, tb, tvDesc, tvIn, tvMoney, tvOut, tvTime,
          tvTimeTitle, tvTitle, tvTransfer);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:type/entry name, for example ending in id/cl_desc, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a binding with a null field, matching the
    // @NonNull promise on every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
