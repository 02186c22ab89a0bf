/*
 * Gives typed, non-null access to the views of the dialog_annual_report_share layout. inflate
 * builds the tree and passes its root to bind. bind finds twenty-three descendants by id, throws
 * an exception at the first one missing, and otherwise constructs the binding. Unlike the id-based
 * fields, cl is not looked up: bind passes the root view for it, so cl and getRoot() return the
 * same ConstraintLayout. Several fields use custom view classes, and each lookup result is cast to
 * its field's type, so a view whose class differs fails with a cast error rather than taking the
 * null path.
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
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;
import com.bravivan.chacha.mvvm.view.widget.spine.SpineView;

public final class DialogAnnualReportShareBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as cl, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id; bind assigns the root view here, so cl == getRoot() holds for every instance.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clShareMore;

  @NonNull
  public final ConstraintLayout clShareSave;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RoundImageView ivQrcode;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivShareSave;

  @NonNull
  public final TextView rlCode;

  @NonNull
  public final SpineView sv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final StrokeTextView tvKeywords;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final StrokeTextView tvSurplus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vShare;

  /**
   * Argument order must match the call at the end of bind exactly. Several neighbours share a
   * type, so a swap, for instance of iv2 and iv3, would still compile and silently bind the wrong
   * views.
   */
  private DialogAnnualReportShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clPreview,
      @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clShareMore,
      @NonNull ConstraintLayout clShareSave, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivLogo, @NonNull ImageView ivMedal,
      @NonNull RoundImageView ivQrcode, @NonNull ImageView ivShareMore,
      @NonNull ImageView ivShareSave, @NonNull TextView rlCode, @NonNull SpineView sv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull StrokeTextView tvKeywords,
      @NonNull TextView tvNickname, @NonNull TextView tvPetName, @NonNull TextView tvShare,
      @NonNull StrokeTextView tvSurplus, @NonNull TextView tvTime, @NonNull View vShare) {
    // Assigned once; with all fields final, the binding cannot be pointed at another tree.
    this.rootView = rootView;
    this.cl = cl;
    this.clPreview = clPreview;
    this.clShare = clShare;
    this.clShareMore = clShareMore;
    this.clShareSave = clShareSave;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.ivMedal = ivMedal;
    this.ivQrcode = ivQrcode;
    this.ivShareMore = ivShareMore;
    this.ivShareSave = ivShareSave;
    this.rlCode = rlCode;
    this.sv = sv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvKeywords = tvKeywords;
    this.tvNickname = tvNickname;
    this.tvPetName = tvPetName;
    this.tvShare = tvShare;
    this.tvSurplus = tvSurplus;
    this.tvTime = tvTime;
    this.vShare = vShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnualReportShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root have nothing to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnualReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so inflate returns the layout root, not
    // parent. The root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_annual_report_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnualReportShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null exits this block, so only the earliest
    // missing view is reported: if cl_preview and tv_time are both absent, the message names
    // cl_preview.
    missingId: {
      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cl_share_more;
      ConstraintLayout clShareMore = ViewBindings.findChildViewById(rootView, id);
      if (clShareMore == null) {
        break missingId;
      }

      id = R.id.cl_share_save;
      ConstraintLayout clShareSave = ViewBindings.findChildViewById(rootView, id);
      if (clShareSave == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The result is cast to RoundImageView on assignment, so a view of another class with this
      // id raises ClassCastException here instead of taking the null path.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      RoundImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share_more;
      ImageView ivShareMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.iv_share_save;
      ImageView ivShareSave = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSave == null) {
        break missingId;
      }

      id = R.id.rl_code;
      TextView rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.sv;
      // The same typed cast applies to SpineView here and, further on, to the two StrokeTextView
      // fields.
      SpineView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_keywords;
      StrokeTextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      StrokeTextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_share;
      // Only a View is required here, so any view class with this id is accepted.
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      // The root is passed twice, first as the private root and again as cl; both casts fail with
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogAnnualReportShareBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView, clPreview, clShare, clShareMore, clShareSave, iv2, iv3,
          ivAvatar, ivLogo, ivMedal, ivQrcode, ivShareMore, ivShareSave, rlCode, sv, tv1, tv2,
          tvKeywords, tvNickname, tvPetName, tvShare, tvSurplus, tvTime, vShare);
    }
    // getResourceName turns the failing int id back into a readable name such as
    // package:id/tv_time. It throws Resources.NotFoundException if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
