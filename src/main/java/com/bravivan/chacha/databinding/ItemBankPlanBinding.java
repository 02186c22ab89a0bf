/*
 * Gives typed access to the views of the item_bank_plan layout. Either inflate loads the layout
 * and hands its root to bind, or a caller passes an already inflated root straight to bind. bind
 * looks up ten required children by id, and throws as soon as one is absent. Otherwise it builds
 * the binding through the private constructor, which only stores the references. After that, the
 * public final fields and getRoot give direct access without further lookups, so a holder can keep
 * one instance and reuse it each time the row is rebound.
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

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.PercentageView;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemBankPlanBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot. bind casts the given root to
   * ConstraintLayout, so a layout whose root is another class cannot produce this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout cl;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final PercentageView pv;

  @NonNull
  public final TextView tvCompletedMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final RoundTextView tvStatus;

  @NonNull
  public final RoundTextView tvType;

  /**
   * Private so that instances come only from bind, which has already checked every child reference
   * for null before calling it.
   */
  private ItemBankPlanBinding(@NonNull ConstraintLayout rootView, @NonNull RoundLayout cl,
      @NonNull RoundImageView iv, @NonNull ImageView ivCompleted, @NonNull PercentageView pv,
      @NonNull TextView tvCompletedMoney, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPercentage, @NonNull RoundTextView tvStatus,
      @NonNull RoundTextView tvType) {
    this.rootView = rootView;
    this.cl = cl;
    this.iv = iv;
    this.ivCompleted = ivCompleted;
    this.pv = pv;
    this.tvCompletedMoney = tvCompletedMoney;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemBankPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately. When a parent is given, it
    // still supplies layout params during inflation. bind then receives the layout's own root, not
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_bank_plan, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each step sets id before searching, so at a break id still holds the view that was not
    // found. For example, if tv_money is absent, the five lookups before it succeed, the four
    // after it never run, and the exception names tv_money.
    missingId: {
      id = R.id.cl;
      RoundLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_completed;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.pv;
      PercentageView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.tv_completed_money;
      TextView tvCompletedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RoundTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      RoundTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemBankPlanBinding((ConstraintLayout) rootView, cl, iv, ivCompleted, pv,
          tvCompletedMoney, tvMoney, tvName, tvPercentage, tvStatus, tvType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
