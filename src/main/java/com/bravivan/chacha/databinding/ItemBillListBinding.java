/*
 * Wraps the item_bill_list layout, whose root is a SwipeLayout, and exposes ten child views
 * including a SwipeParent, a SwipeChild, two ImageViews and four TextViews. inflate creates the
 * tree and passes the root to bind; bind resolves every child in a fixed order and builds the
 * binding only when all ten exist, otherwise it throws a NullPointerException naming the first ID
 * it could not find. Callers reach the child views through the final public fields and the root
 * through getRoot.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.swipe.SwipeChild;
import com.melvitix.tools.widget.swipe.SwipeLayout;
import com.melvitix.tools.widget.swipe.SwipeParent;
import com.bravivan.chacha.R;

public final class ItemBillListBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Barrier b;

  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final SwipeChild scDelete;

  @NonNull
  public final SwipeParent sp;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTag;

  /**
   * Private so instances come only from bind, which makes sure every argument is non-null.
   */
  private ItemBillListBinding(@NonNull SwipeLayout rootView, @NonNull Barrier b,
      @NonNull ConstraintLayout clDesc, @NonNull ImageView iv, @NonNull ImageView ivPic,
      @NonNull SwipeChild scDelete, @NonNull SwipeParent sp,
      @NonNull TextView tvAccount, @NonNull TextView tvDesc, @NonNull TextView tvMoney,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.b = b;
    this.clDesc = clDesc;
    this.iv = iv;
    this.ivPic = ivPic;
    this.scDelete = scDelete;
    this.sp = sp;
    this.tvAccount = tvAccount;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; when attachToParent is true it must be non-null
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillListBinding bind(@NonNull View rootView) {
    int id;
    // With ten lookups, the id variable is what tells which one failed: each assignment happens
    // before its search, so a break leaves id on the failing view.
    missingId: {
      id = R.id.b;
      Barrier b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // Layout IDs here use underscores, as in cl_desc, while the fields use camel case such as
      // clDesc.
      id = R.id.cl_desc;
      ConstraintLayout clDesc = ViewBindings.findChildViewById(rootView, id);
      if (clDesc == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.sc_delete;
      SwipeChild scDelete = ViewBindings.findChildViewById(rootView, id);
      if (scDelete == null) {
        break missingId;
      }

      id = R.id.sp;
      SwipeParent sp = ViewBindings.findChildViewById(rootView, id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // Reached only after all ten lookups returned non-null; the cast requires the layout root to
      // be a SwipeLayout.
      return new ItemBillListBinding((SwipeLayout) rootView, b, clDesc, iv, ivPic, scDelete,
          sp, tvAccount, tvDesc, tvMoney, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example a missing tv_money stops the search after the first eight finds, and the message
    // carries its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
