/*
 * Holds typed references to the 15 required views of the activity_support layout. The inflate
 * overloads build that tree and pass its root to bind, which looks up every child by id in a fixed
 * order and passes them to the private constructor. bind can also wrap a tree that was inflated
 * elsewhere. A missing child stops bind with a NullPointerException that names its id, so a
 * finished binding never holds a null view.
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

import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.bravivan.chacha.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bg1 and bg2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  /**
   * The four ConstraintLayout fields are layouts nested inside the root, not the root itself,
   * which stays private and is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout clKepSup;

  @NonNull
  public final ConstraintLayout clQqHelp;

  @NonNull
  public final ConstraintLayout clSupport;

  @NonNull
  public final ConstraintLayout clWxHelp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKep;

  @NonNull
  public final ImageView ivQqHelp;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final ImageView ivWxHelp;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final SpringScrollView ssv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ActivitySupportBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull View bg2, @NonNull ConstraintLayout clKepSup, @NonNull ConstraintLayout clQqHelp,
      @NonNull ConstraintLayout clSupport, @NonNull ConstraintLayout clWxHelp,
      @NonNull ImageView ivBack, @NonNull ImageView ivKep, @NonNull ImageView ivQqHelp,
      @NonNull ImageView ivSupport, @NonNull ImageView ivWxHelp, @NonNull SpringLayout sl,
      @NonNull SpringScrollView ssv, @NonNull TitleBar tb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.clKepSup = clKepSup;
    this.clQqHelp = clQqHelp;
    this.clSupport = clSupport;
    this.clWxHelp = clWxHelp;
    this.ivBack = ivBack;
    this.ivKep = ivKep;
    this.ivQqHelp = ivQqHelp;
    this.ivSupport = ivSupport;
    this.ivWxHelp = ivWxHelp;
    this.sl = sl;
    this.ssv = ssv;
    this.tb = tb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attachToRoot stays false so
    // the inflater returns the root itself.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Example: if cl_support is absent, the checks from bg1 through cl_qq_help pass, id is set to
    // cl_support, and the break carries that id to the error path; later children are never
    // searched.
    missingId: {
      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.cl_kep_sup;
      ConstraintLayout clKepSup = ViewBindings.findChildViewById(rootView, id);
      if (clKepSup == null) {
        break missingId;
      }

      id = R.id.cl_qq_help;
      ConstraintLayout clQqHelp = ViewBindings.findChildViewById(rootView, id);
      if (clQqHelp == null) {
        break missingId;
      }

      id = R.id.cl_support;
      ConstraintLayout clSupport = ViewBindings.findChildViewById(rootView, id);
      if (clSupport == null) {
        break missingId;
      }

      id = R.id.cl_wx_help;
      ConstraintLayout clWxHelp = ViewBindings.findChildViewById(rootView, id);
      if (clWxHelp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_kep;
      ImageView ivKep = ViewBindings.findChildViewById(rootView, id);
      if (ivKep == null) {
        break missingId;
      }

      id = R.id.iv_qq_help;
      ImageView ivQqHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivQqHelp == null) {
        break missingId;
      }

      id = R.id.iv_support;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.iv_wx_help;
      ImageView ivWxHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivWxHelp == null) {
        break missingId;
      }

      id = R.id.sl;
      SpringLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.ssv;
      SpringScrollView ssv = ViewBindings.findChildViewById(rootView, id);
      if (ssv == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeed; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ActivitySupportBinding((ConstraintLayout) rootView, bg1, bg2, clKepSup, clQqHelp,
          clSupport, clWxHelp, ivBack, ivKep, ivQqHelp, ivSupport, ivWxHelp, sl, ssv, tb, tvTitle);
    }
    // Converts the failing integer id into its full resource name, so the error shows which layout
    // id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
