/*
 * Holds typed references to the views of the activity_statistic_detail layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads build the layout tree and pass
 * its root to bind. bind finds each of the 27 required children by id and hands them to the
 * private constructor, and it can also wrap a tree that was inflated elsewhere. Fields never
 * change after construction, and bind throws rather than return a binding with a missing view.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.photo.PhotoOpenView;
import com.bravivan.chacha.R;

public final class ActivityStatisticDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding interface returns the concrete
   * ConstraintLayout type; every public field is a view found inside this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTag;

  /**
   * The five Placeholder fields are ConstraintLayout helpers; bind only checks that each exists
   * and does not set what content they show.
   */
  @NonNull
  public final Placeholder pAccount;

  @NonNull
  public final Placeholder pLedger;

  @NonNull
  public final Placeholder pMoney;

  @NonNull
  public final Placeholder pTime;

  @NonNull
  public final Placeholder pType;

  @NonNull
  public final PhotoOpenView pov;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLedger;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAccount;

  @NonNull
  public final TextView tvTitleLedger;

  @NonNull
  public final TextView tvTitleMoney;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already made sure no argument is null;
   * the constructor only stores the references.
   */
  private ActivityStatisticDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull ImageView ivTag, @NonNull Placeholder pAccount,
      @NonNull Placeholder pLedger, @NonNull Placeholder pMoney, @NonNull Placeholder pTime,
      @NonNull Placeholder pType, @NonNull PhotoOpenView pov, @NonNull RecyclerView rv,
      @NonNull TitleBar tb, @NonNull TextView tv, @NonNull TextView tvAccount,
      @NonNull TextView tvDelete, @NonNull TextView tvDesc, @NonNull TextView tvEdit,
      @NonNull TextView tvLedger, @NonNull TextView tvMoney, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleAccount,
      @NonNull TextView tvTitleLedger, @NonNull TextView tvTitleMoney, @NonNull TextView tvTitleTime,
      @NonNull TextView tvTitleType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivTag = ivTag;
    this.pAccount = pAccount;
    this.pLedger = pLedger;
    this.pMoney = pMoney;
    this.pTime = pTime;
    this.pType = pType;
    this.pov = pov;
    this.rv = rv;
    this.tb = tb;
    this.tv = tv;
    this.tvAccount = tvAccount;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvLedger = tvLedger;
    this.tvMoney = tvMoney;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleAccount = tvTitleAccount;
    this.tvTitleLedger = tvTitleLedger;
    this.tvTitleMoney = tvTitleMoney;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleType = tvTitleType;
    this.tvType = tvType;
  }

  /**
   * Returns the same object bind received, so it can be passed to setContentView or added to one
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params have nothing to resolve against, and
   * the view is returned detached.
   */
  @NonNull
  public static ActivityStatisticDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false; parent is still passed so the root receives
    // layout params that this parent creates.
    View root = inflater.inflate(R.layout.activity_statistic_detail, parent, false);
    // Attaching here rather than through the inflater keeps root as the view handed to bind,
    // because inflating with attachToRoot true would return parent instead; parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind checks the children, so if bind throws, the incomplete view stays
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, such as one set with setContentView, as long as the
   * root is a ConstraintLayout holding every required id.
   */
  @NonNull
  public static ActivityStatisticDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block sends every failed lookup to one error path; id is set before each lookup,
    // so after a break it still holds the id that failed. Example: if tv_money and tv_type are
    // both absent, the break happens at tv_money, tv_type is never searched, and only tv_money is
    // reported.
    missingId: {
      id = R.id.iv;
      // findChildViewById searches the views below rootView; a view that has a matching id but a
      // different class fails the assignment with ClassCastException instead of taking the
      // missing-id path.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.p_account;
      Placeholder pAccount = ViewBindings.findChildViewById(rootView, id);
      if (pAccount == null) {
        break missingId;
      }

      id = R.id.p_ledger;
      Placeholder pLedger = ViewBindings.findChildViewById(rootView, id);
      if (pLedger == null) {
        break missingId;
      }

      id = R.id.p_money;
      Placeholder pMoney = ViewBindings.findChildViewById(rootView, id);
      if (pMoney == null) {
        break missingId;
      }

      id = R.id.p_time;
      Placeholder pTime = ViewBindings.findChildViewById(rootView, id);
      if (pTime == null) {
        break missingId;
      }

      id = R.id.p_type;
      Placeholder pType = ViewBindings.findChildViewById(rootView, id);
      if (pType == null) {
        break missingId;
      }

      id = R.id.pov;
      PhotoOpenView pov = ViewBindings.findChildViewById(rootView, id);
      if (pov == null) {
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_ledger;
      TextView tvLedger = ViewBindings.findChildViewById(rootView, id);
      if (tvLedger == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.tv_title_ledger;
      TextView tvTitleLedger = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLedger == null) {
        break missingId;
      }

      id = R.id.tv_title_money;
      TextView tvTitleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast runs only after all 27 lookups succeed, so a root of another type fails here with
      // ClassCastException rather than with a missing-id message.
      return new ActivityStatisticDetailBinding((ConstraintLayout) rootView, iv, ivBack, ivTag,
          pAccount, pLedger, pMoney, pTime, pType, pov, rv, tb, tv, tvAccount, tvDelete, tvDesc,
          tvEdit, tvLedger, tvMoney, tvTag, tvTime, tvTitle, tvTitleAccount, tvTitleLedger,
          tvTitleMoney, tvTitleTime, tvTitleType, tvType);
    }
    // getResourceName turns the integer id into its package:type/name form, ending for example in
    // id/tv_money, so the message names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches only other exception types will not
    // intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
