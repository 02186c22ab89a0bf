/*
 * Gathers the fragment_knapsack_item layout's root and twelve required descendants into one object
 * of typed, non-null fields. The inflate overloads create the view tree and pass its root to bind.
 * bind checks each child in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first missing id. Nested containers such as cl_info and
 * cl_rarity are looked up the same way as leaf views. A view inside them still resolves from the
 * root.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class FragmentKnapsackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clRarity;

  /**
   * Group is a ConstraintLayout helper that is itself a View, which is why it is looked up and
   * held like the other fields.
   */
  @NonNull
  public final Group gNull;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RoundImageView ivRarity;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvRarity;

  @NonNull
  public final RoundTextView tvSee;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all twelve lookups have succeeded.
   */
  private FragmentKnapsackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clRarity, @NonNull Group gNull,
      @NonNull ImageView ivNull, @NonNull RoundImageView ivRarity, @NonNull RecyclerView rv,
      @NonNull SpringLayout sl, @NonNull TextView tvNull, @NonNull TextView tvRarity,
      @NonNull RoundTextView tvSee, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clRarity = clRarity;
    this.gNull = gNull;
    this.ivNull = ivNull;
    this.ivRarity = ivRarity;
    this.rv = rv;
    this.sl = sl;
    this.tvNull = tvNull;
    this.tvRarity = tvRarity;
    this.tvSee = tvSee;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment; the caller is left to place the
   * returned root.
   */
  @NonNull
  public static FragmentKnapsackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnapsackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added with
    // addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_knapsack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, and id is written before each one. If, say, tvSee is missing,
   * the block is left right after tv_rarity passes, tv_subtitle and tv_title are never checked,
   * and the message carries tvSee's resource name.
   */
  @NonNull
  public static FragmentKnapsackItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_rarity;
      ConstraintLayout clRarity = ViewBindings.findChildViewById(rootView, id);
      if (clRarity == null) {
        break missingId;
      }

      id = R.id.g_null;
      Group gNull = ViewBindings.findChildViewById(rootView, id);
      if (gNull == null) {
        break missingId;
      }

      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.iv_rarity;
      RoundImageView ivRarity = ViewBindings.findChildViewById(rootView, id);
      if (ivRarity == null) {
        break missingId;
      }

      id = R.id.rv;
      // findChildViewById matches by id alone and does not check the class. A view of another type
      // with this id would fail at this assignment with a ClassCastException rather than reaching
      // the missing-view path.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sl;
      SpringLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_rarity;
      TextView tvRarity = ViewBindings.findChildViewById(rootView, id);
      if (tvRarity == null) {
        break missingId;
      }

      id = R.id.tvSee;
      RoundTextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only here, after the children are all found,
      // so a root of another class fails at this point.
      return new FragmentKnapsackItemBinding((ConstraintLayout) rootView, clInfo, clRarity, gNull,
          ivNull, ivRarity, rv, sl, tvNull, tvRarity, tvSee, tvSubtitle, tvTitle);
    }
    // id still holds the value set just before the failed lookup; getResourceName expands it to
    // the package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every returned binding has all twelve fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
