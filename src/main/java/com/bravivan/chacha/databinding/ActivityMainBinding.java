/*
 * Binds the views of the activity_main layout to typed final fields: image views, ConstraintLayout
 * containers, two text views, one plain View and two views of the app's own scene widget types.
 * Callers get an instance either from an inflate method, which inflates the layout and forwards
 * the root to bind, or by handing an existing root to bind directly. bind looks up every required
 * child by id in a fixed order and builds the object only when all are present. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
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

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.scene.SceneTransitionView;
import com.bravivan.chacha.mvvm.view.widget.scene.SceneView;

/**
 * The constructor is private, so bind is the only way to create an instance, and every field is
 * final, so the references cannot be repointed after binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clRightMenu;

  /**
   * gCoin is held as a ConstraintLayout found under R.id.g_coin, while vCoin is held only as a
   * plain View.
   */
  @NonNull
  public final ConstraintLayout gCoin;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCostume;

  @NonNull
  public final ImageView ivKeeping;

  @NonNull
  public final ImageView ivKnapsack;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivSceneTheme;

  @NonNull
  public final ImageView ivStatistic;

  @NonNull
  public final ImageView ivTask;

  /**
   * Found under R.id.iv_task_0, an id separate from R.id.ivTask, so ivTask and ivTask0 are two
   * distinct views; ivTravel and ivTravel0 follow the same pattern.
   */
  @NonNull
  public final ImageView ivTask0;

  @NonNull
  public final ImageView ivTravel;

  @NonNull
  public final ImageView ivTravel0;

  @NonNull
  public final ImageView ivVisit;

  /**
   * Typed as the app's own SceneView, so a view with this id of any other class fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final SceneView scene;

  @NonNull
  public final SceneTransitionView sceneTransitionView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTravel;

  @NonNull
  public final ConstraintLayout vAccount;

  @NonNull
  public final ConstraintLayout vBank;

  /**
   * Declared as plain View, unlike the other v-prefixed fields, so code needing ConstraintLayout
   * methods on it has to cast it first.
   */
  @NonNull
  public final View vCoin;

  @NonNull
  public final ConstraintLayout vKeeping;

  @NonNull
  public final ConstraintLayout vMy;

  @NonNull
  public final ConstraintLayout vStatistic;

  /**
   * Only assigns references; bind has already confirmed that each argument is non-null before
   * calling this.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clRightMenu, @NonNull ConstraintLayout gCoin,
      @NonNull ImageView ivAccount, @NonNull ImageView ivAd, @NonNull ImageView ivAdClose,
      @NonNull ImageView ivBank, @NonNull ImageView ivCoin, @NonNull ImageView ivCostume,
      @NonNull ImageView ivKeeping, @NonNull ImageView ivKnapsack, @NonNull ImageView ivMy,
      @NonNull ImageView ivRanking, @NonNull ImageView ivSceneTheme, @NonNull ImageView ivStatistic,
      @NonNull ImageView ivTask, @NonNull ImageView ivTask0, @NonNull ImageView ivTravel,
      @NonNull ImageView ivTravel0, @NonNull ImageView ivVisit, @NonNull SceneView scene,
      @NonNull SceneTransitionView sceneTransitionView, @NonNull TextView tvCoin,
      @NonNull TextView tvTravel, @NonNull ConstraintLayout vAccount,
      @NonNull ConstraintLayout vBank, @NonNull View vCoin, @NonNull ConstraintLayout vKeeping,
      @NonNull ConstraintLayout vMy, @NonNull ConstraintLayout vStatistic) {
    this.rootView = rootView;
    this.clAd = clAd;
    this.clRightMenu = clRightMenu;
    this.gCoin = gCoin;
    this.ivAccount = ivAccount;
    this.ivAd = ivAd;
    this.ivAdClose = ivAdClose;
    this.ivBank = ivBank;
    this.ivCoin = ivCoin;
    this.ivCostume = ivCostume;
    this.ivKeeping = ivKeeping;
    this.ivKnapsack = ivKnapsack;
    this.ivMy = ivMy;
    this.ivRanking = ivRanking;
    this.ivSceneTheme = ivSceneTheme;
    this.ivStatistic = ivStatistic;
    this.ivTask = ivTask;
    this.ivTask0 = ivTask0;
    this.ivTravel = ivTravel;
    this.ivTravel0 = ivTravel0;
    this.ivVisit = ivVisit;
    this.scene = scene;
    this.sceneTransitionView = sceneTransitionView;
    this.tvCoin = tvCoin;
    this.tvTravel = tvTravel;
    this.vAccount = vAccount;
    this.vBank = vBank;
    this.vCoin = vCoin;
    this.vKeeping = vKeeping;
    this.vMy = vMy;
    this.vStatistic = vStatistic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller places it, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand afterwards;
    // passing attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and going to the throw
    // below, and id still holds the id of that lookup. Because lookups run in declaration order,
    // if both ivCoin and tvTravel were missing, the break would happen at R.id.iv_coin and only
    // that name would appear in the error.
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_right_menu;
      ConstraintLayout clRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (clRightMenu == null) {
        break missingId;
      }

      id = R.id.g_coin;
      ConstraintLayout gCoin = ViewBindings.findChildViewById(rootView, id);
      if (gCoin == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      // The id constants mix camelCase and snake_case forms (R.id.ivAd here, R.id.iv_bank below),
      // while the field names are all camelCase. Renaming an id in the layout changes which
      // constant a lookup needs, not the field name.
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivAdClose;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivCostume;
      ImageView ivCostume = ViewBindings.findChildViewById(rootView, id);
      if (ivCostume == null) {
        break missingId;
      }

      id = R.id.iv_keeping;
      ImageView ivKeeping = ViewBindings.findChildViewById(rootView, id);
      if (ivKeeping == null) {
        break missingId;
      }

      id = R.id.ivKnapsack;
      ImageView ivKnapsack = ViewBindings.findChildViewById(rootView, id);
      if (ivKnapsack == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.ivRanking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.ivSceneTheme;
      ImageView ivSceneTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneTheme == null) {
        break missingId;
      }

      id = R.id.iv_statistic;
      ImageView ivStatistic = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistic == null) {
        break missingId;
      }

      id = R.id.ivTask;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.iv_task_0;
      ImageView ivTask0 = ViewBindings.findChildViewById(rootView, id);
      if (ivTask0 == null) {
        break missingId;
      }

      id = R.id.ivTravel;
      ImageView ivTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivTravel == null) {
        break missingId;
      }

      id = R.id.iv_travel_0;
      ImageView ivTravel0 = ViewBindings.findChildViewById(rootView, id);
      if (ivTravel0 == null) {
        break missingId;
      }

      id = R.id.ivVisit;
      ImageView ivVisit = ViewBindings.findChildViewById(rootView, id);
      if (ivVisit == null) {
        break missingId;
      }

      id = R.id.scene;
      // This and the next lookup are assigned to the scene widget types, so a view with a matching
      // id but another class throws ClassCastException here rather than reaching the null check.
      SceneView scene = ViewBindings.findChildViewById(rootView, id);
      if (scene == null) {
        break missingId;
      }

      id = R.id.sceneTransitionView;
      SceneTransitionView sceneTransitionView = ViewBindings.findChildViewById(rootView, id);
      if (sceneTransitionView == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_travel;
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      id = R.id.vAccount;
      ConstraintLayout vAccount = ViewBindings.findChildViewById(rootView, id);
      if (vAccount == null) {
        break missingId;
      }

      id = R.id.vBank;
      ConstraintLayout vBank = ViewBindings.findChildViewById(rootView, id);
      if (vBank == null) {
        break missingId;
      }

      id = R.id.v_coin;
      View vCoin = ViewBindings.findChildViewById(rootView, id);
      if (vCoin == null) {
        break missingId;
      }

      id = R.id.vKeeping;
      ConstraintLayout vKeeping = ViewBindings.findChildViewById(rootView, id);
      if (vKeeping == null) {
        break missingId;
      }

      id = R.id.vMy;
      ConstraintLayout vMy = ViewBindings.findChildViewById(rootView, id);
      if (vMy == null) {
        break missingId;
      }

      id = R.id.vStatistic;
      ConstraintLayout vStatistic = ViewBindings.findChildViewById(rootView, id);
      if (vStatistic == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast throws ClassCastException if the root is
      // not a ConstraintLayout, even when all children were found.
      return new ActivityMainBinding((ConstraintLayout) rootView, clAd, clRightMenu, gCoin,
          ivAccount, ivAd, ivAdClose, ivBank, ivCoin, ivCostume, ivKeeping, ivKnapsack, ivMy,
          ivRanking, ivSceneTheme, ivStatistic, ivTask, ivTask0, ivTravel, ivTravel0, ivVisit, scene,
          sceneTransitionView, tvCoin, tvTravel, vAccount, vBank, vCoin, vKeeping, vMy, vStatistic);
    }
    // Converts the numeric id into its package:type/name resource name, for example ending in
    // id/vStatistic when the last lookup failed, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate either return a fully populated binding or fail; no
    // partially filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
