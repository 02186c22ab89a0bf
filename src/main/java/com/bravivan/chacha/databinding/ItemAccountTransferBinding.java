/*
 * Gives typed access to the views of the item_account_transfer layout, whose root is a
 * SwipeLayout. It follows the same inflate-then-bind path as ItemAccountChangeBinding, with one
 * more required view, tvCommission. bind looks up nine ids under the root in fixed order, and the
 * private constructor stores them with the root in final fields. A missing id aborts the lookups
 * and throws with that id's name, so an instance exists only when every view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.swipe.SwipeChild;
import com.melvitix.tools.widget.swipe.SwipeLayout;
import com.melvitix.tools.widget.swipe.SwipeParent;
import com.melvitix.tools.R;

// Original view root: <com.melvitix.tools.widget.swipe.SwipeLayout>
public final class ItemAccountTransferBinding implements ViewBinding {
  /**
   * bind casts the view it receives to SwipeLayout, so a root of another type ends in
   * ClassCastException rather than a binding.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Barrier b;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SwipeChild scDelete;

  @NonNull
  public final SwipeParent sp;

  @NonNull
  public final TextView tvAccount;

  /**
   * Looked up between tv_account and tv_desc. Because of that position, a layout missing both
   * tv_commission and tv_desc reports tv_commission.
   */
  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemAccountTransferBinding(@NonNull SwipeLayout rootView, @NonNull Barrier b,
      @NonNull ImageView iv, @NonNull SwipeChild scDelete, @NonNull SwipeParent sp,
      @NonNull TextView tvAccount, @NonNull TextView tvCommission, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.b = b;
    this.iv = iv;
    this.scDelete = scDelete;
    this.sp = sp;
    this.tvAccount = tvAccount;
    this.tvCommission = tvCommission;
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
  public static ItemAccountTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the root's layout params match the parent's type, but keeps attachToRoot
   * false because inflate would otherwise return the parent instead of this root. Attaching is
   * then done with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so views already in the parent cannot stand in for missing
    // ones.
    return bind(root);
  }

  @NonNull
  public static ItemAccountTransferBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so on a break it names the view that was not found.
    int id;
    // Every failed lookup breaks out of this block, and success returns from inside it, so the
    // code after the block runs only when a view is missing.
    missingId: {
      id = R.id.b;
      Barrier b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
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

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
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

      // Reached only after all nine lookups succeed.
      return new ItemAccountTransferBinding((SwipeLayout) rootView, b, iv, scDelete, sp, tvAccount,
          tvCommission, tvDesc, tvMoney, tvTag);
    }
    // getResourceName yields the full package:type/entry form of the first missing id. It throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
