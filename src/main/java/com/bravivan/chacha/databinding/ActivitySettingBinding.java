/*
 * Holds typed references to twenty-two required views of the activity_setting layout, plus its
 * ConstraintLayout root. A root passed to bind, directly or through either inflate overload, is
 * searched for each id in alphabetical order of id name. The search halts at the first absent id
 * with a NullPointerException naming it. When all are found, the references go to the private
 * constructor by position and become public final fields, so the object cannot later point at
 * other views.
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
import com.bravivan.chacha.mvvm.view.widget.SwitchView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bg1 to bg3 are typed as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final View bg3;

  /**
   * These ConstraintLayout fields come from a search that starts below rootView, so none of them
   * can be the root itself even though they share its type.
   */
  @NonNull
  public final ConstraintLayout clBgm;

  @NonNull
  public final ConstraintLayout clChangeDesktopIcon;

  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clQuickLaunch;

  @NonNull
  public final ConstraintLayout clSound;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeDesktopIcon;

  @NonNull
  public final ImageView ivClearCache;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final SpringScrollView ssv;

  @NonNull
  public final SwitchView svBgm;

  @NonNull
  public final SwitchView svNotification;

  @NonNull
  public final SwitchView svQuickLaunch;

  @NonNull
  public final SwitchView svSound;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvQuickLaunchTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are assigned strictly by position, and many share a type (three View, five
   * ConstraintLayout besides the root, three ImageView, four SwitchView, three TextView). Adding
   * or reordering a view therefore means keeping this list, the fields and the call in bind
   * aligned; a swap of svBgm and svSound, for instance, would still compile.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull View bg2, @NonNull View bg3, @NonNull ConstraintLayout clBgm,
      @NonNull ConstraintLayout clChangeDesktopIcon, @NonNull ConstraintLayout clClearCache,
      @NonNull ConstraintLayout clNotification, @NonNull ConstraintLayout clQuickLaunch,
      @NonNull ConstraintLayout clSound, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangeDesktopIcon, @NonNull ImageView ivClearCache,
      @NonNull SpringLayout sl, @NonNull SpringScrollView ssv, @NonNull SwitchView svBgm,
      @NonNull SwitchView svNotification, @NonNull SwitchView svQuickLaunch,
      @NonNull SwitchView svSound, @NonNull TitleBar tb, @NonNull TextView tvClearCache,
      @NonNull TextView tvQuickLaunchTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.clBgm = clBgm;
    this.clChangeDesktopIcon = clChangeDesktopIcon;
    this.clClearCache = clClearCache;
    this.clNotification = clNotification;
    this.clQuickLaunch = clQuickLaunch;
    this.clSound = clSound;
    this.ivBack = ivBack;
    this.ivChangeDesktopIcon = ivChangeDesktopIcon;
    this.ivClearCache = ivClearCache;
    this.sl = sl;
    this.ssv = ssv;
    this.svBgm = svBgm;
    this.svNotification = svNotification;
    this.svQuickLaunch = svQuickLaunch;
    this.svSound = svSound;
    this.tb = tb;
    this.tvClearCache = tvClearCache;
    this.tvQuickLaunchTitle = tvQuickLaunchTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received and cast, so the root produced by inflate comes
    // back here unchanged.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root's layout_ attributes yield no LayoutParams
    // until a container attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that inflate returns the new root instead of parent;
    // parent still lends LayoutParams to the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first three lookups accept any View. For the later ones, findChildViewById's generic
      // result is cast to the declared variable type, so an id bound to a different widget class
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.bg_1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg_3;
      View bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.cl_bgm;
      ConstraintLayout clBgm = ViewBindings.findChildViewById(rootView, id);
      if (clBgm == null) {
        break missingId;
      }

      id = R.id.cl_change_desktop_icon;
      ConstraintLayout clChangeDesktopIcon = ViewBindings.findChildViewById(rootView, id);
      if (clChangeDesktopIcon == null) {
        break missingId;
      }

      id = R.id.cl_clear_cache;
      ConstraintLayout clClearCache = ViewBindings.findChildViewById(rootView, id);
      if (clClearCache == null) {
        break missingId;
      }

      id = R.id.cl_notification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.cl_quick_launch;
      ConstraintLayout clQuickLaunch = ViewBindings.findChildViewById(rootView, id);
      if (clQuickLaunch == null) {
        break missingId;
      }

      id = R.id.cl_sound;
      ConstraintLayout clSound = ViewBindings.findChildViewById(rootView, id);
      if (clSound == null) {
        break missingId;
      }

      // Example of ordering: if both iv_back and tv_title are absent, the search stops here and
      // only iv_back is named, since the later lookups never run.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_desktop_icon;
      ImageView ivChangeDesktopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeDesktopIcon == null) {
        break missingId;
      }

      id = R.id.iv_clear_cache;
      ImageView ivClearCache = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCache == null) {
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

      id = R.id.sv_bgm;
      SwitchView svBgm = ViewBindings.findChildViewById(rootView, id);
      if (svBgm == null) {
        break missingId;
      }

      id = R.id.sv_notification;
      SwitchView svNotification = ViewBindings.findChildViewById(rootView, id);
      if (svNotification == null) {
        break missingId;
      }

      id = R.id.sv_quick_launch;
      SwitchView svQuickLaunch = ViewBindings.findChildViewById(rootView, id);
      if (svQuickLaunch == null) {
        break missingId;
      }

      id = R.id.sv_sound;
      SwitchView svSound = ViewBindings.findChildViewById(rootView, id);
      if (svSound == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_quick_launch_title;
      TextView tvQuickLaunchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickLaunchTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the cast of rootView requires
      // the layout's root to be a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, bg1, bg2, bg3, clBgm,
          clChangeDesktopIcon, clClearCache, clNotification, clQuickLaunch, clSound, ivBack,
          ivChangeDesktopIcon, ivClearCache, sl, ssv, svBgm, svNotification, svQuickLaunch, svSound,
          tb, tvClearCache, tvQuickLaunchTitle, tvTitle);
    }
    // id holds whichever lookup broke out, so the message ends with that view's resource name, for
    // example ending in id/sv_sound if that switch was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
