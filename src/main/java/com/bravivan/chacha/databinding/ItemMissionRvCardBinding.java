/*
 * Binds the item_mission_rv_card layout: a ConstraintLayout root with a RoundTextView, a
 * RoundLayout, an ImageView and four TextViews. Either inflate overload inflates the layout and
 * passes the result to bind. bind looks up the seven children one after another, each under its
 * own id, and constructs the binding only when all are found. The first lookup that returns null
 * ends the search and raises an error naming that id.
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

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemMissionRvCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnMission;

  @NonNull
  public final RoundLayout cl;

  @NonNull
  public final ImageView ivRaward;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvRaward;

  @NonNull
  public final TextView tvRawardValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after checking each argument, so every field is non-null in
   * a built instance.
   */
  private ItemMissionRvCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnMission, @NonNull RoundLayout cl, @NonNull ImageView ivRaward,
      @NonNull TextView tvProgressValue, @NonNull TextView tvRaward,
      @NonNull TextView tvRawardValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMission = btnMission;
    this.cl = cl;
    this.ivRaward = ivRaward;
    this.tvProgressValue = tvProgressValue;
    this.tvRaward = tvRaward;
    this.tvRawardValue = tvRawardValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionRvCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionRvCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mission_rv_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionRvCardBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at a break it names the lookup that failed. With
    // tv_progress_value absent, btn_mission, cl and iv_raward are found, then the break fires on
    // the fourth lookup and the message reports tv_progress_value.
    int id;
    missingId: {
      id = R.id.btn_mission;
      // The generic lookup returns whatever view carries the id, and the assignment casts it to
      // the declared type. A view of another class under btn_mission throws ClassCastException
      // here instead of breaking.
      RoundTextView btnMission = ViewBindings.findChildViewById(rootView, id);
      if (btnMission == null) {
        break missingId;
      }

      // This id is taken from the fully qualified com.melvitix.tools.R, which is the same class as
      // the imported R, so the lookup matches the other ids.
      id = com.melvitix.tools.R.id.cl;
      RoundLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_raward;
      ImageView ivRaward = ViewBindings.findChildViewById(rootView, id);
      if (ivRaward == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_raward;
      TextView tvRaward = ViewBindings.findChildViewById(rootView, id);
      if (tvRaward == null) {
        break missingId;
      }

      id = R.id.tv_raward_value;
      TextView tvRawardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRawardValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // This is the last lookup; passing it means all seven children exist.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root after the lookups means a wrong root class is only reported once every
      // child is present.
      return new ItemMissionRvCardBinding((ConstraintLayout) rootView, btnMission, cl, ivRaward,
          tvProgressValue, tvRaward, tvRawardValue, tvTitle);
    }
    // getResourceName gives the package:type/name form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
