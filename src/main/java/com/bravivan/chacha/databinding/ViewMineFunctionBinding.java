/*
 * Holds typed references to the views of the view_mine_function layout, so callers reach them as
 * fields instead of searching by ID. Either inflate method builds the layout and hands its root to
 * bind. bind looks up 32 required child views, stops with an exception naming the first ID it
 * cannot find, and otherwise passes every result to the private constructor. The root must be a
 * RoundLayout. Every field is final and set once, so a binding stays tied to the view tree it was
 * built from.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

/**
 * Final, with only a private constructor, so every instance has come through bind and has passed
 * all of its lookups.
 */
public final class ViewMineFunctionBinding implements ViewBinding {
  /**
   * The inflated layout's root is kept private and exposed only through getRoot, typed as
   * RoundLayout rather than plain View.
   */
  @NonNull
  private final RoundLayout rootView;

  /**
   * Nine entries share one naming pattern: a ConstraintLayout (cl), an ImageView (iv) and a
   * TextView (tv) with the same suffix, for example clBank, ivBank and tvBank.
   */
  @NonNull
  public final ConstraintLayout clAccountBookManager;

  @NonNull
  public final ConstraintLayout clBank;

  @NonNull
  public final ConstraintLayout clBetting;

  @NonNull
  public final ConstraintLayout clBillImport;

  @NonNull
  public final ConstraintLayout clComponent;

  @NonNull
  public final ConstraintLayout clHomeCustom;

  @NonNull
  public final ConstraintLayout clInviteFriends;

  @NonNull
  public final ConstraintLayout clPropertyManager;

  @NonNull
  public final ConstraintLayout clVisitSet;

  /**
   * These two are typed as plain View, so any widget class may sit under their IDs without the
   * lookup's cast failing.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final ImageView ivAccountBookManager;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivBetting;

  @NonNull
  public final ImageView ivBillImport;

  @NonNull
  public final ImageView ivComponent;

  @NonNull
  public final ImageView ivHomeCustom;

  @NonNull
  public final ImageView ivInviteFriends;

  @NonNull
  public final ImageView ivPropertyManager;

  @NonNull
  public final ImageView ivVisitSet;

  /**
   * Placeholder is a ConstraintLayout helper widget; bind requires all three just like the visible
   * views, so dropping one from the layout XML makes bind throw.
   */
  @NonNull
  public final Placeholder p32;

  @NonNull
  public final Placeholder p33;

  @NonNull
  public final Placeholder p34;

  @NonNull
  public final TextView tvAccountBookManager;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBetting;

  @NonNull
  public final TextView tvBillImport;

  @NonNull
  public final TextView tvComponent;

  @NonNull
  public final TextView tvHomeCustom;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvPropertyManager;

  @NonNull
  public final TextView tvVisitSet;

  private ViewMineFunctionBinding(@NonNull RoundLayout rootView,
      @NonNull ConstraintLayout clAccountBookManager, @NonNull ConstraintLayout clBank,
      @NonNull ConstraintLayout clBetting, @NonNull ConstraintLayout clBillImport,
      @NonNull ConstraintLayout clComponent, @NonNull ConstraintLayout clHomeCustom,
      @NonNull ConstraintLayout clInviteFriends, @NonNull ConstraintLayout clPropertyManager,
      @NonNull ConstraintLayout clVisitSet, @NonNull View dividerLine,
      @NonNull View dividerLine2, @NonNull ImageView ivAccountBookManager,
      @NonNull ImageView ivBank, @NonNull ImageView ivBetting, @NonNull ImageView ivBillImport,
      @NonNull ImageView ivComponent, @NonNull ImageView ivHomeCustom,
      @NonNull ImageView ivInviteFriends, @NonNull ImageView ivPropertyManager,
      @NonNull ImageView ivVisitSet, @NonNull Placeholder p32, @NonNull Placeholder p33,
      @NonNull Placeholder p34, @NonNull TextView tvAccountBookManager, @NonNull TextView tvBank,
      @NonNull TextView tvBetting, @NonNull TextView tvBillImport, @NonNull TextView tvComponent,
      @NonNull TextView tvHomeCustom, @NonNull TextView tvInviteFriends,
      @NonNull TextView tvPropertyManager, @NonNull TextView tvVisitSet) {
    this.rootView = rootView;
    this.clAccountBookManager = clAccountBookManager;
    this.clBank = clBank;
    this.clBetting = clBetting;
    this.clBillImport = clBillImport;
    this.clComponent = clComponent;
    this.clHomeCustom = clHomeCustom;
    this.clInviteFriends = clInviteFriends;
    this.clPropertyManager = clPropertyManager;
    this.clVisitSet = clVisitSet;
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.ivAccountBookManager = ivAccountBookManager;
    this.ivBank = ivBank;
    this.ivBetting = ivBetting;
    this.ivBillImport = ivBillImport;
    this.ivComponent = ivComponent;
    this.ivHomeCustom = ivHomeCustom;
    this.ivInviteFriends = ivInviteFriends;
    this.ivPropertyManager = ivPropertyManager;
    this.ivVisitSet = ivVisitSet;
    this.p32 = p32;
    this.p33 = p33;
    this.p34 = p34;
    this.tvAccountBookManager = tvAccountBookManager;
    this.tvBank = tvBank;
    this.tvBetting = tvBetting;
    this.tvBillImport = tvBillImport;
    this.tvComponent = tvComponent;
    this.tvHomeCustom = tvHomeCustom;
    this.tvInviteFriends = tvInviteFriends;
    this.tvPropertyManager = tvPropertyManager;
    this.tvVisitSet = tvVisitSet;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    // Returns the same root passed to bind; after inflate(inflater) alone it has no parent until
    // the caller adds it to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ViewMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still create layout
    // params from it while attaching is left to the step below.
    View root = inflater.inflate(R.layout.view_mine_function, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the binding returned still wraps the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineFunctionBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the block it names
    // exactly the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and only a run in which
    // all 32 lookups succeed reaches the return inside.
    missingId: {
      id = R.id.clAccountBookManager;
      // findChildViewById searches beneath rootView, and its result is cast to the local's
      // declared type, so a view of an unrelated class under this ID fails with ClassCastException
      // instead of reaching the null check.
      ConstraintLayout clAccountBookManager = ViewBindings.findChildViewById(rootView, id);
      if (clAccountBookManager == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if both clBank and tvBank were absent the error would
      // name clBank, because it is checked first.
      id = R.id.clBank;
      ConstraintLayout clBank = ViewBindings.findChildViewById(rootView, id);
      if (clBank == null) {
        break missingId;
      }

      id = R.id.clBetting;
      ConstraintLayout clBetting = ViewBindings.findChildViewById(rootView, id);
      if (clBetting == null) {
        break missingId;
      }

      id = R.id.clBillImport;
      ConstraintLayout clBillImport = ViewBindings.findChildViewById(rootView, id);
      if (clBillImport == null) {
        break missingId;
      }

      id = R.id.clComponent;
      ConstraintLayout clComponent = ViewBindings.findChildViewById(rootView, id);
      if (clComponent == null) {
        break missingId;
      }

      id = R.id.clHomeCustom;
      ConstraintLayout clHomeCustom = ViewBindings.findChildViewById(rootView, id);
      if (clHomeCustom == null) {
        break missingId;
      }

      id = R.id.clInviteFriends;
      ConstraintLayout clInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (clInviteFriends == null) {
        break missingId;
      }

      id = R.id.clPropertyManager;
      ConstraintLayout clPropertyManager = ViewBindings.findChildViewById(rootView, id);
      if (clPropertyManager == null) {
        break missingId;
      }

      id = R.id.clVisitSet;
      ConstraintLayout clVisitSet = ViewBindings.findChildViewById(rootView, id);
      if (clVisitSet == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.dividerLine2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.ivAccountBookManager;
      ImageView ivAccountBookManager = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountBookManager == null) {
        break missingId;
      }

      id = R.id.ivBank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivBetting;
      ImageView ivBetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBetting == null) {
        break missingId;
      }

      id = R.id.ivBillImport;
      ImageView ivBillImport = ViewBindings.findChildViewById(rootView, id);
      if (ivBillImport == null) {
        break missingId;
      }

      id = R.id.ivComponent;
      ImageView ivComponent = ViewBindings.findChildViewById(rootView, id);
      if (ivComponent == null) {
        break missingId;
      }

      id = R.id.ivHomeCustom;
      ImageView ivHomeCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCustom == null) {
        break missingId;
      }

      id = R.id.ivInviteFriends;
      ImageView ivInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteFriends == null) {
        break missingId;
      }

      id = R.id.ivPropertyManager;
      ImageView ivPropertyManager = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyManager == null) {
        break missingId;
      }

      id = R.id.ivVisitSet;
      ImageView ivVisitSet = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitSet == null) {
        break missingId;
      }

      // The placeholders are checked in the same way, so a layout without them is rejected even
      // though nothing else here reads them.
      id = R.id.p32;
      Placeholder p32 = ViewBindings.findChildViewById(rootView, id);
      if (p32 == null) {
        break missingId;
      }

      id = R.id.p33;
      Placeholder p33 = ViewBindings.findChildViewById(rootView, id);
      if (p33 == null) {
        break missingId;
      }

      id = R.id.p34;
      Placeholder p34 = ViewBindings.findChildViewById(rootView, id);
      if (p34 == null) {
        break missingId;
      }

      id = R.id.tvAccountBookManager;
      TextView tvAccountBookManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBookManager == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBetting;
      TextView tvBetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBetting == null) {
        break missingId;
      }

      id = R.id.tvBillImport;
      TextView tvBillImport = ViewBindings.findChildViewById(rootView, id);
      if (tvBillImport == null) {
        break missingId;
      }

      id = R.id.tvComponent;
      TextView tvComponent = ViewBindings.findChildViewById(rootView, id);
      if (tvComponent == null) {
        break missingId;
      }

      id = R.id.tvHomeCustom;
      TextView tvHomeCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCustom == null) {
        break missingId;
      }

      id = R.id.tvInviteFriends;
      TextView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tvPropertyManager;
      TextView tvPropertyManager = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyManager == null) {
        break missingId;
      }

      id = R.id.tvVisitSet;
      TextView tvVisitSet = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitSet == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RoundLayout; any other root class
      // throws ClassCastException here, after all child lookups have passed.
      return new ViewMineFunctionBinding((RoundLayout) rootView, clAccountBookManager, clBank,
          clBetting, clBillImport, clComponent, clHomeCustom, clInviteFriends, clPropertyManager,
          clVisitSet, dividerLine, dividerLine2, ivAccountBookManager, ivBank, ivBetting,
          ivBillImport, ivComponent, ivHomeCustom, ivInviteFriends, ivPropertyManager, ivVisitSet,
          p32, p33, p34, tvAccountBookManager, tvBank, tvBetting, tvBillImport, tvComponent,
          tvHomeCustom, tvInviteFriends, tvPropertyManager, tvVisitSet);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name of
    // the form package:id/clBank for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding fails here, at bind time, rather than leaving a
    // null field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
