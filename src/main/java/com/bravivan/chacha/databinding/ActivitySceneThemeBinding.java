/*
 * Gives typed access to five required views of the activity_scene_theme layout. A root view, from
 * either inflate overload or from a caller's own inflation, goes through bind, which checks each
 * id in a fixed order and throws at the first absent one. A successful pass hands all references
 * to the private constructor, so an instance exists only with every field set.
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

import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;
import com.bravivan.chacha.mvvm.view.widget.scene.SceneView;

public final class ActivitySceneThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SceneView scene;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final RoundTextView tvSave;

  private ActivitySceneThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull SceneView scene, @NonNull TitleBar tb,
      @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.scene = scene;
    this.tb = tb;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is refused here, the return value is the layout's own root; attaching
    // happens separately below so that bind always receives that root.
    View root = inflater.inflate(R.layout.activity_scene_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      // Lookup order decides which id is reported: if iv and scene are both absent, only iv is
      // named, because the first break ends the search.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tv_save;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ActivitySceneThemeBinding((ConstraintLayout) rootView, iv, ivBack, scene, tb,
          tvSave);
    }
    // The resource name comes from rootView's Resources in package:id/name form, so it ends in
    // id/tv_save when that is the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
