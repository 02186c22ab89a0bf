/*
 * Holds one inflated item_betting_detail_progress layout, a RoundLayout root with eleven child
 * views. These are two ConstraintLayout and two RoundLayout containers, an icon, a RecyclerView,
 * two RoundTextView buttons and three text views. Each inflate path builds the tree and hands it
 * to bind. bind resolves every child in field order, then either wraps them with the cast root or
 * reports the first missing id in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

public final class ItemBettingDetailProgressBinding implements ViewBinding {
  /**
   * The root is the RoundLayout container widget, and getRoot returns it with that type.
   */
  @NonNull
  private final RoundLayout rootView;

  /**
   * clButton and clTitle are plain ConstraintLayouts, while clIcon and clTip are RoundLayouts.
   * Changing a view's class in the layout without changing it here makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final RoundLayout clIcon;

  @NonNull
  public final RoundLayout clTip;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RoundTextView tvBank;

  @NonNull
  public final RoundTextView tvBill;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final StrokeTextView tvTitle;

  private ItemBettingDetailProgressBinding(@NonNull RoundLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull RoundLayout clIcon, @NonNull RoundLayout clTip,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivIcon, @NonNull RecyclerView rv,
      @NonNull RoundTextView tvBank, @NonNull RoundTextView tvBill, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTip, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.clIcon = clIcon;
    this.clTip = clTip;
    this.clTitle = clTitle;
    this.ivIcon = ivIcon;
    this.rv = rv;
    this.tvBank = tvBank;
    this.tvBill = tvBill;
    this.tvSubtitle = tvSubtitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettingDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither given layout params nor attached to anything; the caller must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBettingDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_betting_detail_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBettingDetailProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left with break as soon as a lookup returns null, skipping the
    // constructor. id then still names that view: with rv and tv_bill both missing, the error
    // names rv, because rv is checked first.
    missingId: {
      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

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
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      RoundTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      RoundTextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      // The cast needs rootView to be a RoundLayout; another root type throws ClassCastException
      // even after all eleven lookups succeed.
      return new ItemBettingDetailProgressBinding((RoundLayout) rootView, clButton, clIcon, clTip,
          clTitle, ivIcon, rv, tvBank, tvBill, tvSubtitle, tvTip, tvTitle);
    }
    // This runs only after a break. getResourceName turns the int id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
