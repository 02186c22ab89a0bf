/*
 * Binds the activity_keeping layout in the same way. inflate builds the tree and passes its root
 * to bind, which finds each of the twelve required child views by ID. bind throws on the first
 * view that is missing and otherwise hands all of them, with the ConstraintLayout root, to the
 * private constructor. Once built, every field is final and non-null, and getRoot returns the root
 * for use as the screen's content view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.KeepingKeyboardView;

/**
 * Instances exist only through bind or the inflate methods, because the constructor is private.
 */
public final class ActivityKeepingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clManage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLedgerMore;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final KeepingKeyboardView keyboard;

  @NonNull
  public final Placeholder p;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvLedgerName;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final View vLedgerClick;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The argument order must match the call at the end of bind, and every argument arrives non-null
   * because of the checks made there.
   */
  private ActivityKeepingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clManage, @NonNull ImageView ivBack,
      @NonNull ImageView ivLedgerMore, @NonNull ImageView ivManage,
      @NonNull KeepingKeyboardView keyboard, @NonNull Placeholder p, @NonNull TitleBar tb,
      @NonNull TabLayout tl, @NonNull TextView tvLedgerName, @NonNull TextView tvManage,
      @NonNull View vLedgerClick, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.clManage = clManage;
    this.ivBack = ivBack;
    this.ivLedgerMore = ivLedgerMore;
    this.ivManage = ivManage;
    this.keyboard = keyboard;
    this.p = p;
    this.tb = tb;
    this.tl = tl;
    this.tvLedgerName = tvLedgerName;
    this.tvManage = tvManage;
    this.vLedgerClick = vLedgerClick;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeepingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; if attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_keeping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeepingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID, so the error
    // below names the first missing view in this sequence. For example, a layout lacking only
    // tv_manage fails after the nine earlier lookups succeed.
    missingId: {
      id = R.id.cl_manage;
      ConstraintLayout clManage = ViewBindings.findChildViewById(rootView, id);
      if (clManage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ledger_more;
      ImageView ivLedgerMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLedgerMore == null) {
        break missingId;
      }

      id = R.id.iv_manage;
      ImageView ivManage = ViewBindings.findChildViewById(rootView, id);
      if (ivManage == null) {
        break missingId;
      }

      id = R.id.keyboard;
      KeepingKeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.p;
      Placeholder p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_ledger_name;
      TextView tvLedgerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerName == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      // Matched as a plain View, so any view class that carries this ID satisfies the lookup.
      id = R.id.v_ledger_click;
      View vLedgerClick = ViewBindings.findChildViewById(rootView, id);
      if (vLedgerClick == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another class fails here
      // with ClassCastException.
      return new ActivityKeepingBinding((ConstraintLayout) rootView, clManage, ivBack, ivLedgerMore,
          ivManage, keyboard, p, tb, tl, tvLedgerName, tvManage, vLedgerClick, vp);
    }
    // Reached only after a break; the full resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
