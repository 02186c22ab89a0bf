/*
 * Holds typed references to the views of the dialog_betting_details_share layout so callers reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an existing root to bind directly. bind
 * requires the root to be a ConstraintLayout, resolves nineteen descendants by id in a fixed
 * order, and hands them with the root to the private constructor, which only stores them. A
 * binding therefore exists only when every required view was found, and its final fields keep the
 * references captured at bind time.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

public final class DialogBettingDetailsShareBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can narrow the View return type declared by ViewBinding;
   * bind casts the root before it reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind fills it by casting the root itself, so cl and getRoot() return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Declared as the project's RoundLayout; bind's generic lookup casts to this type on assignment,
   * so a view of another class under cl_preview throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final RoundLayout clPreview;

  @NonNull
  public final ConstraintLayout clPreviewBottom;

  @NonNull
  public final ConstraintLayout clPreviewContent;

  @NonNull
  public final ConstraintLayout clPreviewTop;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clShareMore;

  @NonNull
  public final ConstraintLayout clShareSave;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RoundImageView ivQrcode;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivShareSave;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView rlCode;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final View vShare;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor stores references and performs no checks of its own.
   */
  private DialogBettingDetailsShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull RoundLayout clPreview,
      @NonNull ConstraintLayout clPreviewBottom, @NonNull ConstraintLayout clPreviewContent,
      @NonNull ConstraintLayout clPreviewTop, @NonNull ConstraintLayout clShare,
      @NonNull ConstraintLayout clShareMore, @NonNull ConstraintLayout clShareSave,
      @NonNull ImageView ivLogo, @NonNull RoundImageView ivQrcode, @NonNull ImageView ivShareMore,
      @NonNull ImageView ivShareSave, @NonNull ImageView ivTop, @NonNull TextView rlCode,
      @NonNull RecyclerView rv, @NonNull NestedScrollView sv, @NonNull TextView tvShare,
      @NonNull TextView tvTime, @NonNull StrokeTextView tvTitle, @NonNull View vShare) {
    this.rootView = rootView;
    this.cl = cl;
    this.clPreview = clPreview;
    this.clPreviewBottom = clPreviewBottom;
    this.clPreviewContent = clPreviewContent;
    this.clPreviewTop = clPreviewTop;
    this.clShare = clShare;
    this.clShareMore = clShareMore;
    this.clShareSave = clShareSave;
    this.ivLogo = ivLogo;
    this.ivQrcode = ivQrcode;
    this.ivShareMore = ivShareMore;
    this.ivShareSave = ivShareSave;
    this.ivTop = ivTop;
    this.rlCode = rlCode;
    this.rv = rv;
    this.sv = sv;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vShare = vShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static DialogBettingDetailsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root by hand, because asking the inflater to attach
   * would make it return the parent, and bind needs the layout root. The parent is still passed so
   * the root receives layout params from it; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogBettingDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_betting_details_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree matching this layout. Throws ClassCastException if the root
   * is not a ConstraintLayout, and NullPointerException naming the first of the nineteen ids not
   * found among the root's descendants.
   */
  @NonNull
  public static DialogBettingDetailsShareBinding bind(@NonNull View rootView) {
    ConstraintLayout cl = (ConstraintLayout) rootView;

    // Set before every lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Labeled block: a failed lookup breaks to the throw after it, while a full set returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cl_preview;
      // Lookups stop at the first miss, so if both cl_preview and cl_share are absent the message
      // names only cl_preview.
      RoundLayout clPreview = ViewBindings.findChildViewById(rootView, R.id.cl_preview);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.cl_preview_bottom;
      ConstraintLayout clPreviewBottom = ViewBindings.findChildViewById(rootView, R.id.cl_preview_bottom);
      if (clPreviewBottom == null) {
        break missingId;
      }

      id = R.id.cl_preview_content;
      ConstraintLayout clPreviewContent = ViewBindings.findChildViewById(rootView, R.id.cl_preview_content);
      if (clPreviewContent == null) {
        break missingId;
      }

      id = R.id.cl_preview_top;
      ConstraintLayout clPreviewTop = ViewBindings.findChildViewById(rootView, R.id.cl_preview_top);
      if (clPreviewTop == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, R.id.cl_share);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cl_share_more;
      ConstraintLayout clShareMore = ViewBindings.findChildViewById(rootView, R.id.cl_share_more);
      if (clShareMore == null) {
        break missingId;
      }

      id = R.id.cl_share_save;
      ConstraintLayout clShareSave = ViewBindings.findChildViewById(rootView, R.id.cl_share_save);
      if (clShareSave == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      RoundImageView ivQrcode = ViewBindings.findChildViewById(rootView, R.id.iv_qrcode);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share_more;
      ImageView ivShareMore = ViewBindings.findChildViewById(rootView, R.id.iv_share_more);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.iv_share_save;
      ImageView ivShareSave = ViewBindings.findChildViewById(rootView, R.id.iv_share_save);
      if (ivShareSave == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_code;
      TextView rlCode = ViewBindings.findChildViewById(rootView, R.id.rl_code);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, R.id.sv);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_share;
      View vShare = ViewBindings.findChildViewById(rootView, R.id.v_share);
      if (vShare == null) {
        break missingId;
      }

      // The root is cast again and passed next to cl, so both the private root field and cl
      // receive the same view.
      return new DialogBettingDetailsShareBinding((ConstraintLayout) rootView, cl, clPreview,
          clPreviewBottom, clPreviewContent, clPreviewTop, clShare, clShareMore, clShareSave, ivLogo,
          ivQrcode, ivShareMore, ivShareSave, ivTop, rlCode, rv, sv, tvShare, tvTime, tvTitle,
          vShare);
    }
    // getResourceName gives the package:type/entry form, so a missing cl_share yields Missing
    // required view with ID: com.bravivan.chacha:id/cl_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
