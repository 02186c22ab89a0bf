/*
 * Gives typed access to the nine views of the item_account_change layout, whose root is a
 * SwipeLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * eight ids beneath that root in a fixed order and hands them, with the root, to the private
 * constructor. A missing id stops the lookups at that point and makes bind throw with that id's
 * resource name, so no partly filled instance can exist.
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
public final class ItemAccountChangeBinding implements ViewBinding {
  /**
   * bind casts its argument to SwipeLayout, so binding a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Barrier b;

  @NonNull
  public final ImageView iv;

  /**
   * Set from R.id.sc_delete. Like every other field, it is final and fixed for the life of the
   * instance.
   */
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

  private ItemAccountChangeBinding(@NonNull SwipeLayout rootView, @NonNull Barrier b,
      @NonNull ImageView iv, @NonNull SwipeChild scDelete, @NonNull SwipeParent sp,
      @NonNull TextView tvAccount, @NonNull TextView tvDesc, @NonNull TextView tvMoney,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.b = b;
    this.iv = iv;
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
  public static ItemAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so that inflate returns this layout's root rather than the parent.
   * parent still supplies the layout params type, and the root is added by hand only when asked.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountChangeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Any failed lookup leaves this block for the throw below. Success returns from inside, so the
    // code after the block runs only on failure.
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

      // Reached only when all eight lookups return non-null views.
      return new ItemAccountChangeBinding((SwipeLayout) rootView, b, iv, scDelete, sp, tvAccount,
          tvDesc, tvMoney, tvTag);
    }
    // Reports only the first id missing in lookup order. For example, if both tv_desc and tv_tag
    // are absent, only tv_desc is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
