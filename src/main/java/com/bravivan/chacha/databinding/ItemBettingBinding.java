/*
 * Holds one inflated item_betting layout, whose root is a SpringLayout from an outside widget
 * library, and exposes its ten child views. These include containers, an icon, a reward
 * RecyclerView and several text views. Both inflate overloads end in bind. bind checks the
 * children one by one in the order the fields are declared and either builds the instance or
 * throws on the first view it cannot find. getRoot returns the SpringLayout, so callers can reach
 * that type's own methods without a cast.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

public final class ItemBettingBinding implements ViewBinding {
  /**
   * This is typed SpringLayout rather than a plain View, because bind casts the root to that
   * class.
   */
  @NonNull
  private final SpringLayout rootView;

  @NonNull
  public final RoundLayout clIcon;

  @NonNull
  public final RoundLayout clTip;

  @NonNull
  public final RoundLayout clTitle;

  /**
   * This is a RelativeLayout, while the three cl fields are RoundLayout containers; bind's lookups
   * must find views of exactly these types.
   */
  @NonNull
  public final RelativeLayout flReward;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private ItemBettingBinding(@NonNull SpringLayout rootView, @NonNull RoundLayout clIcon,
      @NonNull RoundLayout clTip, @NonNull RoundLayout clTitle, @NonNull RelativeLayout flReward,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rvReward, @NonNull RoundTextView tvPay,
      @NonNull TextView tvTip, @NonNull StrokeTextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.clIcon = clIcon;
    this.clTip = clTip;
    this.clTitle = clTitle;
    this.flReward = flReward;
    this.ivIcon = ivIcon;
    this.rvReward = rvReward;
    this.tvPay = tvPay;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public SpringLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as passing a null parent and false, so the root is returned
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than through the inflater, so
    // parent must be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.item_betting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup result's type comes from the assigned variable, so an id that exists but names a
    // view of another class throws ClassCastException at that line instead of breaking out.
    missingId: {
      id = R.id.cl_icon;
      RoundLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      RoundLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.cl_title;
      RoundLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_reward;
      RelativeLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      RoundTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Every one of the ten lookups has passed by this point; the remaining failure is a root
      // that is not a SpringLayout, which throws ClassCastException.
      return new ItemBettingBinding((SpringLayout) rootView, clIcon, clTip, clTitle, flReward,
          ivIcon, rvReward, tvPay, tvTip, tvTitle, tvVip);
    }
    // id holds the last id assigned before the break. For example, a layout missing only tv_tip
    // reaches here with id equal to R.id.tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
