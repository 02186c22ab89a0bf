/*
 * Inflates the fragment_knapsack_show layout and exposes its root ConstraintLayout plus nineteen
 * child views as typed final fields. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each child by id and calls the private constructor only after all
 * nineteen are found, so no instance exists with a missing view. If any id is absent, bind throws
 * a NullPointerException that names that id's resource. The fields are set once and never
 * reassigned, so each object holds one fixed view tree.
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

/**
 * Implements ViewBinding so callers can reach the root generically through getRoot; the
 * constructor is private, so instances come only from bind.
 */
public final class FragmentKnapsackShowBinding implements ViewBinding {
  /**
   * Returned through getRoot; bind casts the given root view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAttr;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clRarity;

  @NonNull
  public final ConstraintLayout clVip;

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
  public final TextView tvLevel;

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

  @NonNull
  public final TextView tvVip;

  private FragmentKnapsackShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAttr, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clLevel, @NonNull ConstraintLayout clRarity,
      @NonNull ConstraintLayout clVip, @NonNull Group gNull, @NonNull ImageView ivNull,
      @NonNull RoundImageView ivRarity, @NonNull RecyclerView rv, @NonNull SpringLayout sl,
      @NonNull TextView tvAttrTitle, @NonNull TextView tvAttrValue, @NonNull TextView tvLevel,
      @NonNull TextView tvNull, @NonNull TextView tvRarity, @NonNull RoundTextView tvSee,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.clAttr = clAttr;
    this.clInfo = clInfo;
    this.clLevel = clLevel;
    this.clRarity = clRarity;
    this.clVip = clVip;
    this.gNull = gNull;
    this.ivNull = ivNull;
    this.ivRarity = ivRarity;
    this.rv = rv;
    this.sl = sl;
    this.tvAttrTitle = tvAttrTitle;
    this.tvAttrValue = tvAttrValue;
    this.tvLevel = tvLevel;
    this.tvNull = tvNull;
    this.tvRarity = tvRarity;
    this.tvSee = tvSee;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnapsackShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; this is the
    // same as calling the three-argument overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnapsackShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and the view is attached by hand below. A given parent still supplies
    // layout params for the root, and bind always receives the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_knapsack_show, parent, false);
    // addView runs before bind, so the root is already attached to parent even if bind then throws
    // for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnapsackShowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block the code
    // below can report which view was missing.
    int id;
    // A lookup that returns null breaks out of this block at once; reaching the end means every
    // view exists, and the method returns from inside. Example: if cl_attr and cl_info are found
    // but cl_level is not, id stays at R.id.cl_level, the exception names it, and no later id is
    // checked.
    missingId: {
      id = R.id.cl_attr;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id, which is what lets each step break out cleanly.
      ConstraintLayout clAttr = ViewBindings.findChildViewById(rootView, id);
      if (clAttr == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_level;
      ConstraintLayout clLevel = ViewBindings.findChildViewById(rootView, id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.cl_rarity;
      ConstraintLayout clRarity = ViewBindings.findChildViewById(rootView, id);
      if (clRarity == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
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

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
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

      // Unlike the other ids, this one is written in camel case, so the layout must declare it
      // with exactly this name.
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

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of any other type fails here with
      // a ClassCastException instead of the missing-id exception.
      return new FragmentKnapsackShowBinding((ConstraintLayout) rootView, clAttr, clInfo, clLevel,
          clRarity, clVip, gNull, ivNull, ivRarity, rv, sl, tvAttrTitle, tvAttrValue, tvLevel,
          tvNull, tvRarity, tvSee, tvSubtitle, tvTitle, tvVip);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
