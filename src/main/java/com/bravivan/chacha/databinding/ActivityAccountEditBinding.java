/*
 * Binds the activity_account_edit layout to an object holding typed, final references to its root
 * ConstraintLayout and twenty child views. Its fields match those of ActivityAccountAddBinding
 * plus one more RoundTextView, tvDelete, which bind looks up between tv and tvDesc. A tree lacking
 * tvDelete therefore cannot be bound here, even when it would bind with ActivityAccountAddBinding.
 * Either inflate overload produces the tree and hands it to bind, which checks every id in a set
 * order and constructs the binding through the private constructor only when all twenty exist;
 * otherwise it throws, naming the first absent id.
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

public final class ActivityAccountEditBinding implements ViewBinding {
  /**
   * Not public; callers obtain it through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout clDesc;

  @NonNull
  public final RoundLayout clMoney;

  @NonNull
  public final RoundLayout clName;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final MoneyEditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDescEdit;

  @NonNull
  public final ImageView ivMoneyEdit;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tv;

  /**
   * Typed as RoundTextView, as is tvSave, so bind rejects a plain TextView under either id with a
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order follows the lookup order in bind, root first; because it is private, it
   * receives only views that bind has already found.
   */
  private ActivityAccountEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLayout clDesc, @NonNull RoundLayout clMoney, @NonNull RoundLayout clName,
      @NonNull EditText etDesc, @NonNull MoneyEditText etMoney, @NonNull EditText etName,
      @NonNull RoundImageView iv, @NonNull ImageView ivBack, @NonNull ImageView ivDescEdit,
      @NonNull ImageView ivMoneyEdit, @NonNull ImageView ivNameEdit, @NonNull TitleBar tb,
      @NonNull TextView tv, @NonNull RoundTextView tvDelete, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull RoundTextView tvSave,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDesc = clDesc;
    this.clMoney = clMoney;
    this.clName = clName;
    this.etDesc = etDesc;
    this.etMoney = etMoney;
    this.etName = etName;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivDescEdit = ivDescEdit;
    this.ivMoneyEdit = ivMoneyEdit;
    this.ivNameEdit = ivNameEdit;
    this.tb = tb;
    this.tv = tv;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no container layout
    // parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent provide layout parameters without
    // adding the view; adding, when requested, happens next.
    View root = inflater.inflate(R.layout.activity_account_edit, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView; the view is
    // attached before bind, so if bind then fails, the incomplete tree remains in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The twenty lookups run top to bottom and stop at the first miss, so if tvDelete and tvSave
    // are both absent, only tvDelete is reported.
    missingId: {
      id = R.id.clDesc;
      // The return type of findChildViewById is inferred from the variable, so a view of another
      // class at this id throws ClassCastException here instead of the missing-view message, and
      // the same goes for every lookup below.
      RoundLayout clDesc = ViewBindings.findChildViewById(rootView, id);
      if (clDesc == null) {
        break missingId;
      }

      id = R.id.clMoney;
      RoundLayout clMoney = ViewBindings.findChildViewById(rootView, id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.clName;
      RoundLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etMoney;
      // MoneyEditText is required here; a plain EditText at etMoney fails the assignment.
      MoneyEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDescEdit;
      ImageView ivDescEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivDescEdit == null) {
        break missingId;
      }

      id = R.id.ivMoneyEdit;
      ImageView ivMoneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyEdit == null) {
        break missingId;
      }

      id = R.id.ivNameEdit;
      ImageView ivNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      RoundTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; the root cast throws ClassCastException for a
      // root that is not a ConstraintLayout, and because it is checked after the children, a
      // missing child is reported first.
      return new ActivityAccountEditBinding((ConstraintLayout) rootView, clDesc, clMoney, clName,
          etDesc, etMoney, etName, iv, ivBack, ivDescEdit, ivMoneyEdit, ivNameEdit, tb, tv,
          tvDelete, tvDesc, tvMoney, tvName, tvSave, tvTips, tvTitle);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into a
    // package:type/entry name, such as one ending in id/tvDelete.
    String missingId = rootView.getResources().getResourceName(id);
    // Since bind either returns a binding with all twenty views or throws, no field of a returned
    // binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
