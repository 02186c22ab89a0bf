/*
 * Binds the item_fragment_ranking layout. That layout holds a child view that ItemRankingBinding
 * binds, plus a RecyclerView. bind first finds the view with id my and wraps it with
 * ItemRankingBinding.bind, then finds rv. Only when both are present does it build the object. A
 * missing id is reported by resource name in a NullPointerException.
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

import com.melvitix.tools.R;

public final class ItemFragmentRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding produced by ItemRankingBinding.bind for the child view with id my, not the
   * view itself.
   */
  @NonNull
  public final ItemRankingBinding my;

  @NonNull
  public final RecyclerView rv;

  private ItemFragmentRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRankingBinding my, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.my = my;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my;
      View my = ViewBindings.findChildViewById(rootView, id);
      if (my == null) {
        break missingId;
      }
      // The nested bind runs before rv is looked up, so anything it does happens even if rv turns
      // out to be missing.
      ItemRankingBinding binding_my = ItemRankingBinding.bind(my);

      id = R.id.rv;
      // When this search fails, id still holds R.id.rv from the line above, so the message names
      // rv.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ItemFragmentRankingBinding((ConstraintLayout) rootView, binding_my, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
