/*
 * Gives typed access to the views of the visit-home screen. inflate builds the tree from the
 * layout resource, then bind looks up each of thirteen required descendants by id in a fixed
 * order, and the private constructor stores them in final public fields. The first failed lookup
 * aborts binding with a NullPointerException carrying that view's resource name, so a returned
 * instance never has a null field.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.kuaishou.akdanmaku.ui.DanmakuView;
import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.VisitHomeCardView;
import com.bravivan.chacha.mvvm.view.widget.VisitHomeMaskView;
import com.bravivan.chacha.mvvm.view.widget.VisitHomeTouchLayout;
import com.bravivan.chacha.mvvm.view.widget.scene.SceneView;

public final class ActivityVisitHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final DanmakuView danmaku;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFootmark;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class under this id, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View ivZan;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final SceneView scene;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final VisitHomeCardView vhcv;

  @NonNull
  public final VisitHomeMaskView vhmv;

  @NonNull
  public final VisitHomeTouchLayout vhnl;

  /**
   * Private, so bind supplies every argument. Four parameters are ImageView, so their order here
   * and in bind's constructor call must line up by hand or views are swapped without a compile
   * error.
   */
  private ActivityVisitHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull DanmakuView danmaku, @NonNull ImageView ivBack,
      @NonNull ImageView ivFootmark, @NonNull ImageView ivNext, @NonNull ImageView ivPhoto,
      @NonNull View ivZan, @NonNull LottieAnimationView lottie, @NonNull SceneView scene,
      @NonNull TitleBar tb, @NonNull VisitHomeCardView vhcv, @NonNull VisitHomeMaskView vhmv,
      @NonNull VisitHomeTouchLayout vhnl) {
    this.rootView = rootView;
    this.body = body;
    this.danmaku = danmaku;
    this.ivBack = ivBack;
    this.ivFootmark = ivFootmark;
    this.ivNext = ivNext;
    this.ivPhoto = ivPhoto;
    this.ivZan = ivZan;
    this.lottie = lottie;
    this.scene = scene;
    this.tb = tb;
    this.vhcv = vhcv;
    this.vhmv = vhmv;
    this.vhnl = vhnl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching is always false here and done afterwards,
    // so the returned root is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_visit_home, parent, false);
    // Requires a non-null parent when true, since a null parent makes addView throw a
    // NullPointerException. The root is attached before bind, so it remains attached if bind later
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every success path returns inside this block, so the statements after it run only after a
    // break, with id naming the view that was not found.
    missingId: {
      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.danmaku;
      // A view found under this id but of another class fails the cast to the declared type with
      // ClassCastException, not with the missing-view exception.
      DanmakuView danmaku = ViewBindings.findChildViewById(rootView, id);
      if (danmaku == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_footmark;
      ImageView ivFootmark = ViewBindings.findChildViewById(rootView, id);
      if (ivFootmark == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      View ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.scene;
      SceneView scene = ViewBindings.findChildViewById(rootView, id);
      if (scene == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.vhcv;
      VisitHomeCardView vhcv = ViewBindings.findChildViewById(rootView, id);
      if (vhcv == null) {
        break missingId;
      }

      id = R.id.vhmv;
      VisitHomeMaskView vhmv = ViewBindings.findChildViewById(rootView, id);
      if (vhmv == null) {
        break missingId;
      }

      id = R.id.vhnl;
      VisitHomeTouchLayout vhnl = ViewBindings.findChildViewById(rootView, id);
      if (vhnl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all thirteen lookups, so a root of
      // another type fails only once every child was found.
      return new ActivityVisitHomeBinding((ConstraintLayout) rootView, body, danmaku, ivBack,
          ivFootmark, ivNext, ivPhoto, ivZan, lottie, scene, tb, vhcv, vhmv, vhnl);
    }
    // Example: if danmaku were the first view missing, id still holds R.id.danmaku, and the
    // message ends with its package:id/danmaku resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
