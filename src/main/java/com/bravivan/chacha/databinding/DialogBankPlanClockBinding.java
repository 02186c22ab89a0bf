/*
 * Binds the dialog_bank_plan_clock layout: inflate builds the view tree and passes its root to
 * bind. bind resolves 24 child views by id and hands them, with the FrameLayout root, to a private
 * constructor that stores them in final fields. Both inflate overloads end in bind, and bind can
 * also be used on a tree inflated elsewhere. Construction is all or nothing: the first id not
 * found below the root aborts with a NullPointerException naming that resource, and no binding
 * object is produced.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.MoneyEditText;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;
import com.bravivan.chacha.mvvm.view.widget.SwitchView;

public final class DialogBankPlanClockBinding implements ViewBinding {
  /**
   * The root is typed as FrameLayout, unlike the child containers. getRoot returns it and bind
   * casts the given view to this type, so bind needs a FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it keeps pointing at the
   * view found in the tree handed to bind for the whole life of the binding.
   */
  @NonNull
  public final RoundLayout cl;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final RoundLayout clDesc;

  @NonNull
  public final RoundLayout clMoney;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final MoneyEditText etMoney;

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
  public final Placeholder pMoney;

  @NonNull
  public final RoundLayout rlIn;

  @NonNull
  public final RoundLayout rlOut;

  @NonNull
  public final SwitchView svAccount;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvInHint;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvOutHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAccount;

  /**
   * Private, so the only way in is bind, which calls it only after all 24 lookups returned a view;
   * the non-null annotations therefore hold for every field.
   */
  private DialogBankPlanClockBinding(@NonNull FrameLayout rootView, @NonNull RoundLayout cl,
      @NonNull ConstraintLayout clAccount, @NonNull RoundLayout clDesc, @NonNull RoundLayout clMoney,
      @NonNull EditText etDesc, @NonNull MoneyEditText etMoney, @NonNull ImageView ivDescEdit,
      @NonNull RoundImageView ivExchange, @NonNull RoundImageView ivIn,
      @NonNull ImageView ivMoneyEdit, @NonNull RoundImageView ivOut, @NonNull Placeholder pMoney,
      @NonNull RoundLayout rlIn, @NonNull RoundLayout rlOut, @NonNull SwitchView svAccount,
      @NonNull TextView tvDescTitle, @NonNull TextView tvIn, @NonNull TextView tvInHint,
      @NonNull TextView tvMoneyTitle, @NonNull RoundTextView tvOk, @NonNull TextView tvOut,
      @NonNull TextView tvOutHint, @NonNull TextView tvTitle, @NonNull TextView tvTitleAccount) {
    this.rootView = rootView;
    this.cl = cl;
    this.clAccount = clAccount;
    this.clDesc = clDesc;
    this.clMoney = clMoney;
    this.etDesc = etDesc;
    this.etMoney = etMoney;
    this.ivDescEdit = ivDescEdit;
    this.ivExchange = ivExchange;
    this.ivIn = ivIn;
    this.ivMoneyEdit = ivMoneyEdit;
    this.ivOut = ivOut;
    this.pMoney = pMoney;
    this.rlIn = rlIn;
    this.rlOut = rlOut;
    this.svAccount = svAccount;
    this.tvDescTitle = tvDescTitle;
    this.tvIn = tvIn;
    this.tvInHint = tvInHint;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOk = tvOk;
    this.tvOut = tvOut;
    this.tvOutHint = tvOutHint;
    this.tvTitle = tvTitle;
    this.tvTitleAccount = tvTitleAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call; all the child fields lie inside this tree.
    return rootView;
  }

  @NonNull
  public static DialogBankPlanClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached anywhere nor given layout parameters
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankPlanClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater only uses parent to build layout parameters.
    // Attachment happens in the next step, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_bank_plan_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankPlanClockBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed check breaks out of this labeled block with id still holding the id just tried, so
    // the code after the block knows which view was absent. A full run returns from inside and
    // never reaches the throw.
    missingId: {
      // Checks run in field order, so only the first absent id is reported: a layout lacking both
      // etMoney and tvOk names etMoney, and tvOk is never looked up.
      id = R.id.cl;
      RoundLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clAccount;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.clDesc;
      RoundLayout clDesc = ViewBindings.findChildViewById(rootView, id);
      if (clDesc == null) {
        break missingId;
      }

      id = R.id.clMoney;
      RoundLayout clMoney = ViewBindings.findChildViewById(rootView, id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etMoney;
      // findChildViewById returns its generic type unchecked. If the view with this id is not a
      // MoneyEditText, the assignment throws ClassCastException rather than reaching the null
      // check.
      MoneyEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ivDescEdit;
      ImageView ivDescEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivDescEdit == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      RoundImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivIn;
      RoundImageView ivIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIn == null) {
        break missingId;
      }

      id = R.id.ivMoneyEdit;
      ImageView ivMoneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyEdit == null) {
        break missingId;
      }

      id = R.id.ivOut;
      RoundImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.pMoney;
      Placeholder pMoney = ViewBindings.findChildViewById(rootView, id);
      if (pMoney == null) {
        break missingId;
      }

      id = R.id.rlIn;
      RoundLayout rlIn = ViewBindings.findChildViewById(rootView, id);
      if (rlIn == null) {
        break missingId;
      }

      id = R.id.rlOut;
      RoundLayout rlOut = ViewBindings.findChildViewById(rootView, id);
      if (rlOut == null) {
        break missingId;
      }

      id = R.id.svAccount;
      SwitchView svAccount = ViewBindings.findChildViewById(rootView, id);
      if (svAccount == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvIn;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tvInHint;
      TextView tvInHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInHint == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvOut;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tvOutHint;
      TextView tvOutHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOutHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAccount;
      TextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException, and only when every id is present.
      return new DialogBankPlanClockBinding((FrameLayout) rootView, cl, clAccount, clDesc, clMoney,
          etDesc, etMoney, ivDescEdit, ivExchange, ivIn, ivMoneyEdit, ivOut, pMoney, rlIn, rlOut,
          svAccount, tvDescTitle, tvIn, tvInHint, tvMoneyTitle, tvOk, tvOut, tvOutHint, tvTitle,
          tvTitleAccount);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, so the
    // message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name; for example, a missing tvOk yields text
    // ending in id/tvOk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
