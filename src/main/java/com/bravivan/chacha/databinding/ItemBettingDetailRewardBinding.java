/*
 * Holds one inflated item_betting_detail_reward layout, a RoundLayout root with four children: a
 * ConstraintLayout title container, a RecyclerView, a subtitle TextView and a StrokeTextView
 * title. inflate produces the tree and passes it to bind. bind checks the four ids in turn and
 * then builds the instance through the private constructor. If any id is missing, it throws a
 * NullPointerException naming that id.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

public final class ItemBettingDetailRewardBinding implements ViewBinding {
  /**
   * This is private so the root is reached only through getRoot, which returns it as a
   * RoundLayout.
   */
  @NonNull
  private final RoundLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final StrokeTextView tvTitle;

  private ItemBettingDetailRewardBinding(@NonNull RoundLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull RecyclerView rv, @NonNull TextView tvSubtitle,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rv = rv;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettingDetailRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the returned root has no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBettingDetailRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added below, so passing true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_betting_detail_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBettingDetailRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported: a layout missing both rv and tv_title
    // reports rv, because the id variable is overwritten only until the first break.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RoundLayout, or this cast throws ClassCastException.
      return new ItemBettingDetailRewardBinding((RoundLayout) rootView, clTitle, rv, tvSubtitle,
          tvTitle);
    }
    // This is reached only by breaking out of the block above; id names the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
