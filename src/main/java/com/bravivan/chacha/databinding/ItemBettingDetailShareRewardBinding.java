/*
 * Holds one inflated item_betting_detail_share_reward layout, whose ConstraintLayout root contains
 * a ConstraintLayout title container, a RecyclerView and a StrokeTextView title. The inflate
 * methods create the tree and call bind. bind looks each child up by id, stops at the first one
 * that is absent and throws a NullPointerException naming it; otherwise it returns a binding
 * holding the cast root and all three views.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

public final class ItemBettingDetailShareRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StrokeTextView tvTitle;

  private ItemBettingDetailShareRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull RecyclerView rv, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettingDetailShareRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBettingDetailShareRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView call below rather than by the inflater, so a
    // true value requires a non-null parent.
    View root = inflater.inflate(R.layout.item_betting_detail_share_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBettingDetailShareRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break exits this block before the constructor runs, leaving id at the failed lookup.
    // With clTitle missing, the error names cl_title even if rv is also missing.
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

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast succeeds only for a ConstraintLayout root; any other root type throws
      // ClassCastException.
      return new ItemBettingDetailShareRewardBinding((ConstraintLayout) rootView, clTitle, rv,
          tvTitle);
    }
    // This is reached only through a break, and the resource name of the stored id goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
