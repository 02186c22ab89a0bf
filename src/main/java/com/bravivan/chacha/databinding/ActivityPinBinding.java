/*
 * Connects the activity_pin layout to typed fields. Inflate builds the tree from the layout and
 * passes the root to bind. Bind looks up ten required children by id and stores them in a single
 * immutable object. A missing id makes bind throw a NullPointerException naming the first one not
 * found. getRoot returns the root that was bound.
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
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.SwitchView;

public final class ActivityPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchView svSwitch;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View vSpace;

  /**
   * Reached only from bind after all ten lookups have returned non-null views, which is why every
   * field is non-null.
   */
  private ActivityPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSwitch, @NonNull ConstraintLayout clUpdate,
      @NonNull ImageView ivBack, @NonNull SwitchView svSwitch, @NonNull TitleBar tb,
      @NonNull TextView tvSwitch, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull View vSpace) {
    this.rootView = rootView;
    this.clSwitch = clSwitch;
    this.clUpdate = clUpdate;
    this.ivBack = ivBack;
    this.svSwitch = svSwitch;
    this.tb = tb;
    this.tvSwitch = tvSwitch;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes become params
    // for that parent. Attaching is then done by hand, so a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block turns any null lookup into a jump to the throw below, and a full pass
    // returns from inside. With cl_switch and cl_update present but iv_back absent, id holds
    // R.id.iv_back, and sv_switch and the ids after it are never looked up.
    missingId: {
      id = R.id.cl_switch;
      ConstraintLayout clSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clSwitch == null) {
        break missingId;
      }

      id = R.id.cl_update;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sv_switch;
      // The view with this id must be a SwitchView. The result is used with that type, so a view
      // of another type under this id is not accepted as it is.
      SwitchView svSwitch = ViewBindings.findChildViewById(rootView, id);
      if (svSwitch == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and another root type throws
      // ClassCastException here.
      return new ActivityPinBinding((ConstraintLayout) rootView, clSwitch, clUpdate, ivBack,
          svSwitch, tb, tvSwitch, tvTips, tvTitle, tvUpdate, vSpace);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into the
    // resource's full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
