/*
 * Binds the view_my_individuation layout, whose four rows each have a ConstraintLayout (cl) and an
 * ImageView (iv). Three of those rows, Bgm, Notification and Sound, also carry a SwitchView (sv);
 * AppWidget has no switch field here. inflate builds the layout and calls bind, which resolves all
 * twelve required children under the RoundLayout root and stops at the first one not found. The
 * private constructor keeps the found views in final fields.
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
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.SwitchView;

public final class ViewMyIndividuationBinding implements ViewBinding {
  @NonNull
  private final RoundLayout rootView;

  @NonNull
  public final ConstraintLayout clAppWidget;

  @NonNull
  public final ConstraintLayout clBgm;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clSound;

  @NonNull
  public final ImageView ivAppWidget;

  @NonNull
  public final ImageView ivBgm;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSound;

  /**
   * SwitchView is the app's own widget class, and the lookup casts to it, so the layout must hold
   * a SwitchView or a subclass under each sv ID.
   */
  @NonNull
  public final SwitchView svBgm;

  @NonNull
  public final SwitchView svNotification;

  @NonNull
  public final SwitchView svSound;

  /**
   * tvTitle is resolved with findChildViewById under this root only, so it does not pick up a view
   * with the same ID from another layout.
   */
  @NonNull
  public final TextView tvTitle;

  private ViewMyIndividuationBinding(@NonNull RoundLayout rootView,
      @NonNull ConstraintLayout clAppWidget, @NonNull ConstraintLayout clBgm,
      @NonNull ConstraintLayout clNotification, @NonNull ConstraintLayout clSound,
      @NonNull ImageView ivAppWidget, @NonNull ImageView ivBgm, @NonNull ImageView ivNotification,
      @NonNull ImageView ivSound, @NonNull SwitchView svBgm, @NonNull SwitchView svNotification,
      @NonNull SwitchView svSound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAppWidget = clAppWidget;
    this.clBgm = clBgm;
    this.clNotification = clNotification;
    this.clSound = clSound;
    this.ivAppWidget = ivAppWidget;
    this.ivBgm = ivBgm;
    this.ivNotification = ivNotification;
    this.ivSound = ivSound;
    this.svBgm = svBgm;
    this.svNotification = svNotification;
    this.svSound = svSound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    // Returns the root passed to bind, already typed as RoundLayout, so callers need no cast of
    // their own.
    return rootView;
  }

  @NonNull
  public static ViewMyIndividuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyIndividuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that layout params still come from the parent while
    // attaching stays under attachToParent's control.
    View root = inflater.inflate(R.layout.view_my_individuation, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyIndividuationBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still holds the ID that failed.
    int id;
    // Any null lookup breaks out of this block to the throw; only a full run of all twelve lookups
    // reaches the return.
    missingId: {
      id = R.id.clAppWidget;
      ConstraintLayout clAppWidget = ViewBindings.findChildViewById(rootView, id);
      if (clAppWidget == null) {
        break missingId;
      }

      id = R.id.clBgm;
      ConstraintLayout clBgm = ViewBindings.findChildViewById(rootView, id);
      if (clBgm == null) {
        break missingId;
      }

      id = R.id.clNotification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.clSound;
      ConstraintLayout clSound = ViewBindings.findChildViewById(rootView, id);
      if (clSound == null) {
        break missingId;
      }

      id = R.id.ivAppWidget;
      ImageView ivAppWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivAppWidget == null) {
        break missingId;
      }

      id = R.id.ivBgm;
      ImageView ivBgm = ViewBindings.findChildViewById(rootView, id);
      if (ivBgm == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      // The switch lookups follow the four row containers and four images, so when a switch is
      // absent as well, those earlier views' IDs are reported first.
      id = R.id.svBgm;
      SwitchView svBgm = ViewBindings.findChildViewById(rootView, id);
      if (svBgm == null) {
        break missingId;
      }

      id = R.id.svNotification;
      SwitchView svNotification = ViewBindings.findChildViewById(rootView, id);
      if (svNotification == null) {
        break missingId;
      }

      id = R.id.svSound;
      SwitchView svSound = ViewBindings.findChildViewById(rootView, id);
      if (svSound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RoundLayout, or
      // ClassCastException is thrown after all child lookups succeed.
      return new ViewMyIndividuationBinding((RoundLayout) rootView, clAppWidget, clBgm,
          clNotification, clSound, ivAppWidget, ivBgm, ivNotification, ivSound, svBgm,
          svNotification, svSound, tvTitle);
    }
    // The failed ID is resolved to a name such as package:id/svBgm so the message identifies the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
