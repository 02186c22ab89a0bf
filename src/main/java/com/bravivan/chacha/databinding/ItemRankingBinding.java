/*
 * Binds item_ranking, a ConstraintLayout row with a RoundImageView, three ImageViews and three
 * TextViews. inflate creates the tree and passes the root to bind, which looks up each of the
 * seven children by id in declaration order. A child that cannot be found stops binding with a
 * NullPointerException naming its resource, so every returned instance has all fields set.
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
import com.bravivan.chacha.R;

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as RoundImageView, so the view at R.id.iv in this layout must be that
   * class.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvSubtitle;

  private ItemRankingBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView iv,
      @NonNull ImageView ivPreview, @NonNull ImageView ivRanking, @NonNull ImageView ivVip,
      @NonNull TextView tvName, @NonNull TextView tvRanking, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivPreview = ivPreview;
    this.ivRanking = ivRanking;
    this.ivVip = ivVip;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the resulting root has no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. The view is attached below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      // This is the first lookup, so a layout lacking R.id.iv reports that id even if other
      // children are also absent.
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemRankingBinding((ConstraintLayout) rootView, iv, ivPreview, ivRanking, ivVip,
          tvName, tvRanking, tvSubtitle);
    }
    // id is the last one assigned before the break, for example R.id.iv_vip when iv, iv_preview
    // and iv_ranking were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
