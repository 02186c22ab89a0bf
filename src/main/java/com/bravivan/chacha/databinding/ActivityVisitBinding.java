/*
 * Binds the activity_visit layout in the same way: inflate builds the tree, and bind resolves 18
 * required child ids in a fixed order. bind then passes the root, cast to ConstraintLayout,
 * together with every found view to a private constructor. A missing id stops the lookups and
 * raises NullPointerException carrying that id's resource name, so no instance ever holds a null
 * view. The object keeps only final view references, which callers read through the public fields
 * and getRoot.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;
import com.bravivan.chacha.mvvm.view.widget.SupportImageView;

public final class ActivityVisitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as ConstraintLayout because bind casts the received root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once by the constructor from bind's lookups and never
   * reassigned, so it stays the view found when the binding was made.
   */
  @NonNull
  public final ConstraintLayout clNull;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SupportImageView ivBg;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RoundImageView ivSetting;

  @NonNull
  public final RoundLayout rlEdit;

  @NonNull
  public final RoundLayout rlInvite;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final RoundTextView tvRandom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this private constructor. Many TextView and ImageView parameters sit next to
   * each other, so the argument order must line up exactly with the call in bind or views land in
   * the wrong fields.
   */
  private ActivityVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNull, @NonNull EditText et, @NonNull ImageView ivBack,
      @NonNull SupportImageView ivBg, @NonNull ImageView ivInvite, @NonNull ImageView ivNull,
      @NonNull RoundImageView ivSetting, @NonNull RoundLayout rlEdit,
      @NonNull RoundLayout rlInvite, @NonNull RecyclerView rv, @NonNull SpringLayout sl,
      @NonNull TitleBar tb, @NonNull TextView tvFollowTitle, @NonNull TextView tvGo,
      @NonNull TextView tvInvite, @NonNull TextView tvNull, @NonNull RoundTextView tvRandom,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clNull = clNull;
    this.et = et;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivInvite = ivInvite;
    this.ivNull = ivNull;
    this.ivSetting = ivSetting;
    this.rlEdit = rlEdit;
    this.rlInvite = rlInvite;
    this.rv = rv;
    this.sl = sl;
    this.tb = tb;
    this.tvFollowTitle = tvFollowTitle;
    this.tvGo = tvGo;
    this.tvInvite = tvInvite;
    this.tvNull = tvNull;
    this.tvRandom = tvRandom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root carries no container layout params
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater so the returned view is the layout root that bind needs.
    // Attaching, when requested, happens afterwards through addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached to it.
    return bind(root);
  }

  @NonNull
  public static ActivityVisitBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from any check skips the constructor call, and id then holds the missing one. For
    // example, if et is missing, the lookups stop there and iv_back onward are never tried.
    missingId: {
      id = R.id.cl_null;
      ConstraintLayout clNull = ViewBindings.findChildViewById(rootView, id);
      if (clNull == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Like every lookup, this assigns to the declared type, so a view of a different class under
      // iv_bg throws ClassCastException instead of breaking out with this id.
      id = R.id.iv_bg;
      SupportImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      RoundImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RoundLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RoundLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sl;
      SpringLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_random;
      RoundTextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, and only after all
      // 18 lookups have passed.
      return new ActivityVisitBinding((ConstraintLayout) rootView, clNull, et, ivBack, ivBg,
          ivInvite, ivNull, ivSetting, rlEdit, rlInvite, rv, sl, tb, tvFollowTitle, tvGo, tvInvite,
          tvNull, tvRandom, tvTitle);
    }
    // getResourceName gives the full name of the missing id for the message; throwing means bind
    // never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
