/*
 * Binds the fifteen named child views of one fragment layout, plus its ConstraintLayout root, into
 * final fields so callers reach them without repeated lookups. Both inflate overloads end in bind.
 * bind searches the root's descendants for each id in turn and stops at the first one that is
 * absent. Otherwise it passes every view to the private constructor in one call, so a holder only
 * exists with every field set.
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
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class FragmentKnapsackFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAttr;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clRarity;

  /**
   * Group is a ConstraintLayout helper that applies visibility to the views it references; it is
   * found by id like any other child.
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
  public final TextView tvAttrTitle;

  @NonNull
  public final TextView tvAttrValue;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvRarity;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final RoundTextView tvSynthesis;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the order in which bind finds the views, which is alphabetical by id
   * name; adding a view means keeping field, parameter and lookup in step.
   */
  private FragmentKnapsackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAttr, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clRarity, @NonNull Group gNull, @NonNull ImageView ivNull,
      @NonNull RoundImageView ivRarity, @NonNull RecyclerView rv, @NonNull SpringLayout sl,
      @NonNull TextView tvAttrTitle, @NonNull TextView tvAttrValue, @NonNull TextView tvNull,
      @NonNull TextView tvRarity, @NonNull TextView tvSubtitle, @NonNull RoundTextView tvSynthesis,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAttr = clAttr;
    this.clInfo = clInfo;
    this.clRarity = clRarity;
    this.gNull = gNull;
    this.ivNull = ivNull;
    this.ivRarity = ivRarity;
    this.rv = rv;
    this.sl = sl;
    this.tvAttrTitle = tvAttrTitle;
    this.tvAttrValue = tvAttrValue;
    this.tvNull = tvNull;
    this.tvRarity = tvRarity;
    this.tvSubtitle = tvSubtitle;
    this.tvSynthesis = tvSynthesis;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnapsackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnapsackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params here, and
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_knapsack_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnapsackFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.cl_attr;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, so an id placed on the root counts as missing.
      ConstraintLayout clAttr = ViewBindings.findChildViewById(rootView, id);
      if (clAttr == null) {
        break missingId;
      }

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
      // Example: if iv_null is absent but the four earlier ids resolve, id holds iv_null's id when
      // the break leaves the block. The ten later lookups never run, and the exception names
      // iv_null only.
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.iv_rarity;
      // The declared type is checked at this assignment, so a view with this id that is not a
      // RoundImageView throws ClassCastException instead of reaching the missing-view error.
      RoundImageView ivRarity = ViewBindings.findChildViewById(rootView, id);
      if (ivRarity == null) {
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

      id = R.id.tv_attr_title;
      TextView tvAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTitle == null) {
        break missingId;
      }

      id = R.id.tv_attr_value;
      TextView tvAttrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrValue == null) {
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

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_synthesis;
      RoundTextView tvSynthesis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynthesis == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups; a root of another class throws
      // ClassCastException even when every child exists.
      return new FragmentKnapsackFragmentBinding((ConstraintLayout) rootView, clAttr, clInfo,
          clRarity, gNull, ivNull, ivRarity, rv, sl, tvAttrTitle, tvAttrValue, tvNull, tvRarity,
          tvSubtitle, tvSynthesis, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message names the package as
    // well as the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
