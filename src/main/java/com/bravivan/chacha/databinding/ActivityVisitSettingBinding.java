/*
 * Holds typed references to the views of the activity_visit_setting layout, so callers need no
 * repeated lookups. Callers either use inflate, which builds the view tree and hands it to bind,
 * or call bind on a tree that was inflated elsewhere. bind finds every required child by ID and
 * only then calls the private constructor. Because only bind reaches that constructor, an instance
 * exists only when all sixteen child views were found, so no public field is ever null. The layout
 * root must be a ConstraintLayout, because bind casts it to one.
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

import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;
import com.bravivan.chacha.mvvm.view.widget.SwitchView;

public final class ActivityVisitSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object rather than a
   * copy or a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFukubukuro;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFukubukuro;

  @NonNull
  public final RoundLayout rlInvite;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvDanmaku;

  @NonNull
  public final SwitchView svFukubukuro;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvDanmaku;

  @NonNull
  public final TextView tvFukubukuro;

  @NonNull
  public final TextView tvFukubukuroSubtitle;

  @NonNull
  public final TextView tvFukubukuroTitle;

  @NonNull
  public final RoundTextView tvFukubukuroVip;

  @NonNull
  public final RoundTextView tvInvite;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and checks nothing; it relies on bind to pass views that were all
   * found, which is why it stays private.
   */
  private ActivityVisitSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFukubukuro, @NonNull ImageView ivBack,
      @NonNull ImageView ivFukubukuro, @NonNull RoundLayout rlInvite, @NonNull RecyclerView rvCard,
      @NonNull RecyclerView rvDanmaku, @NonNull SwitchView svFukubukuro, @NonNull TitleBar tb,
      @NonNull TextView tvCard, @NonNull TextView tvDanmaku, @NonNull TextView tvFukubukuro,
      @NonNull TextView tvFukubukuroSubtitle, @NonNull TextView tvFukubukuroTitle,
      @NonNull RoundTextView tvFukubukuroVip, @NonNull RoundTextView tvInvite,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFukubukuro = clFukubukuro;
    this.ivBack = ivBack;
    this.ivFukubukuro = ivFukubukuro;
    this.rlInvite = rlInvite;
    this.rvCard = rvCard;
    this.rvDanmaku = rvDanmaku;
    this.svFukubukuro = svFukubukuro;
    this.tb = tb;
    this.tvCard = tvCard;
    this.tvDanmaku = tvDanmaku;
    this.tvFukubukuro = tvFukubukuro;
    this.tvFukubukuroSubtitle = tvFukubukuroSubtitle;
    this.tvFukubukuroTitle = tvFukubukuroTitle;
    this.tvFukubukuroVip = tvFukubukuroVip;
    this.tvInvite = tvInvite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must put getRoot() into a window or
   * parent itself.
   */
  @NonNull
  public static ActivityVisitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params can be built from it.
    // attachToRoot is always false here because attaching happens on the next line, so a caller
    // passing true for attachToParent must pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_visit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labelled block therefore
    // leaves id holding the first view that was not found. Lookups run in field order and stop at
    // the first miss, so each failure reports only one missing view even if several are absent.
    missingId: {
      id = R.id.clFukubukuro;
      // findChildViewById searches the views below rootView and gives null when the ID is absent,
      // which is the only case checked here. A view of an unexpected type fails instead with a
      // ClassCastException when the result is assigned.
      ConstraintLayout clFukubukuro = ViewBindings.findChildViewById(rootView, id);
      if (clFukubukuro == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFukubukuro;
      ImageView ivFukubukuro = ViewBindings.findChildViewById(rootView, id);
      if (ivFukubukuro == null) {
        break missingId;
      }

      // The resource ID is rl_invite while the field is rlInvite. Renaming that ID in the layout
      // means changing this lookup as well, or bind will throw for it.
      id = R.id.rl_invite;
      RoundLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rvCard;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rvDanmaku;
      RecyclerView rvDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (rvDanmaku == null) {
        break missingId;
      }

      id = R.id.svFukubukuro;
      SwitchView svFukubukuro = ViewBindings.findChildViewById(rootView, id);
      if (svFukubukuro == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvDanmaku;
      TextView tvDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmaku == null) {
        break missingId;
      }

      id = R.id.tvFukubukuro;
      TextView tvFukubukuro = ViewBindings.findChildViewById(rootView, id);
      if (tvFukubukuro == null) {
        break missingId;
      }

      id = R.id.tvFukubukuroSubtitle;
      TextView tvFukubukuroSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFukubukuroSubtitle == null) {
        break missingId;
      }

      id = R.id.tvFukubukuroTitle;
      TextView tvFukubukuroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFukubukuroTitle == null) {
        break missingId;
      }

      id = R.id.tvFukubukuroVip;
      RoundTextView tvFukubukuroVip = ViewBindings.findChildViewById(rootView, id);
      if (tvFukubukuroVip == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      RoundTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new ActivityVisitSettingBinding((ConstraintLayout) rootView, clFukubukuro, ivBack,
          ivFukubukuro, rlInvite, rvCard, rvDanmaku, svFukubukuro, tb, tvCard, tvDanmaku,
          tvFukubukuro, tvFukubukuroSubtitle, tvFukubukuroTitle, tvFukubukuroVip, tvInvite, tvTitle
          );
    }
    // getResourceName turns the numeric id left by the failed step into its full
    // package:type/entry name. For example, if only tvTitle were absent, the message would end in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
