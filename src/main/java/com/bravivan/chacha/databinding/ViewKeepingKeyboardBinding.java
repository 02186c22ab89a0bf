/*
 * Gives typed access to the children of a view_keeping_keyboard layout: two ConstraintLayout
 * containers, an EditText, a ConstraintLayout Group, two ImageViews and seventeen TextViews, ten
 * of them named tvKey0 to tvKey9. inflate and bind follow one path: inflate builds the tree,
 * optionally adds it to a parent, and bind checks twenty-three ids in declaration order before
 * building the instance. Because each field is final and checked in bind, callers can set
 * listeners on any of these views without null checks; in return the layout must keep every one of
 * these ids below a ConstraintLayout root.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;

/**
 * Holds the views of view_keeping_keyboard; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ViewKeepingKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clKeyTime;

  @NonNull
  public final ConstraintLayout clSelectPic;

  @NonNull
  public final EditText etDesc;

  /**
   * A ConstraintLayout Group draws nothing itself and only ties the visibility and elevation of
   * the views it references; it is still a child View, so it is found by id like the others, and
   * changing gKeyCalendar's visibility changes every view it references.
   */
  @NonNull
  public final Group gKeyCalendar;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivKeyDelete;

  @NonNull
  public final TextView tvAmount;

  /**
   * Ten separate fields, tvKey0 to tvKey9, with no array over them; a caller wanting the view for
   * index 7 has to name tvKey7 directly.
   */
  @NonNull
  public final TextView tvKey0;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvKey3;

  @NonNull
  public final TextView tvKey4;

  @NonNull
  public final TextView tvKey5;

  @NonNull
  public final TextView tvKey6;

  @NonNull
  public final TextView tvKey7;

  @NonNull
  public final TextView tvKey8;

  @NonNull
  public final TextView tvKey9;

  @NonNull
  public final TextView tvKeyAdd;

  /**
   * Looked up under the snake-case id tv_key_date while neighbours such as tvKeyFinish use
   * camel-case ids; both map to camel-case fields, so the XML id cannot be read off the field
   * name.
   */
  @NonNull
  public final TextView tvKeyDate;

  @NonNull
  public final TextView tvKeyFinish;

  @NonNull
  public final TextView tvKeyPoint;

  @NonNull
  public final TextView tvKeySubtract;

  @NonNull
  public final TextView tvSelectPicCount;

  /**
   * Private and takes twenty-four views, the root plus the twenty-three children, in field order;
   * only bind calls it, after every lookup has succeeded.
   */
  private ViewKeepingKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKeyTime, @NonNull ConstraintLayout clSelectPic,
      @NonNull EditText etDesc, @NonNull Group gKeyCalendar, @NonNull ImageView ivAccount,
      @NonNull ImageView ivKeyDelete, @NonNull TextView tvAmount, @NonNull TextView tvKey0,
      @NonNull TextView tvKey1, @NonNull TextView tvKey2, @NonNull TextView tvKey3,
      @NonNull TextView tvKey4, @NonNull TextView tvKey5, @NonNull TextView tvKey6,
      @NonNull TextView tvKey7, @NonNull TextView tvKey8, @NonNull TextView tvKey9,
      @NonNull TextView tvKeyAdd, @NonNull TextView tvKeyDate, @NonNull TextView tvKeyFinish,
      @NonNull TextView tvKeyPoint, @NonNull TextView tvKeySubtract,
      @NonNull TextView tvSelectPicCount) {
    this.rootView = rootView;
    this.clKeyTime = clKeyTime;
    this.clSelectPic = clSelectPic;
    this.etDesc = etDesc;
    this.gKeyCalendar = gKeyCalendar;
    this.ivAccount = ivAccount;
    this.ivKeyDelete = ivKeyDelete;
    this.tvAmount = tvAmount;
    this.tvKey0 = tvKey0;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvKey7 = tvKey7;
    this.tvKey8 = tvKey8;
    this.tvKey9 = tvKey9;
    this.tvKeyAdd = tvKeyAdd;
    this.tvKeyDate = tvKeyDate;
    this.tvKeyFinish = tvKeyFinish;
    this.tvKeyPoint = tvKeyPoint;
    this.tvKeySubtract = tvKeySubtract;
    this.tvSelectPicCount = tvSelectPicCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeepingKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeepingKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; with attachToParent false the caller must add
    // getRoot() to a container itself.
    View root = inflater.inflate(R.layout.view_keeping_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-three searches of the tree under rootView, one per id, so keeping the returned
   * binding is cheaper than calling bind again on each access.
   */
  @NonNull
  public static ViewKeepingKeyboardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clKeyTime;
      // Checks run in the listed order and stop at the first miss, so with both clKeyTime and
      // etDesc absent only clKeyTime's name appears in the exception.
      ConstraintLayout clKeyTime = ViewBindings.findChildViewById(rootView, id);
      if (clKeyTime == null) {
        break missingId;
      }

      id = R.id.clSelectPic;
      ConstraintLayout clSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPic == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.g_key_calendar;
      // The result is assigned to Group without a runtime check in the lookup, so a g_key_calendar
      // of some other view class surfaces as a ClassCastException here, not as the missing-view
      // exception.
      Group gKeyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (gKeyCalendar == null) {
        break missingId;
      }

      id = R.id.ivAccount;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivKeyDelete;
      ImageView ivKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyDelete == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvKey0;
      TextView tvKey0 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey0 == null) {
        break missingId;
      }

      id = R.id.tvKey1;
      TextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tvKey2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tvKey3;
      TextView tvKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey3 == null) {
        break missingId;
      }

      id = R.id.tvKey4;
      TextView tvKey4 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey4 == null) {
        break missingId;
      }

      id = R.id.tvKey5;
      TextView tvKey5 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey5 == null) {
        break missingId;
      }

      id = R.id.tvKey6;
      TextView tvKey6 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey6 == null) {
        break missingId;
      }

      id = R.id.tvKey7;
      TextView tvKey7 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey7 == null) {
        break missingId;
      }

      id = R.id.tvKey8;
      TextView tvKey8 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey8 == null) {
        break missingId;
      }

      id = R.id.tvKey9;
      TextView tvKey9 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey9 == null) {
        break missingId;
      }

      id = R.id.tvKeyAdd;
      TextView tvKeyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyAdd == null) {
        break missingId;
      }

      id = R.id.tv_key_date;
      TextView tvKeyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyDate == null) {
        break missingId;
      }

      id = R.id.tvKeyFinish;
      TextView tvKeyFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyFinish == null) {
        break missingId;
      }

      id = R.id.tvKeyPoint;
      TextView tvKeyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyPoint == null) {
        break missingId;
      }

      id = R.id.tvKeySubtract;
      TextView tvKeySubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvKeySubtract == null) {
        break missingId;
      }

      id = R.id.tv_select_pic_count;
      TextView tvSelectPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPicCount == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a tree whose children are all present but
      // whose root is not a ConstraintLayout fails with ClassCastException here.
      return new ViewKeepingKeyboardBinding((ConstraintLayout) rootView, clKeyTime, clSelectPic,
          etDesc, gKeyCalendar, ivAccount, ivKeyDelete, tvAmount, tvKey0, tvKey1, tvKey2, tvKey3,
          tvKey4, tvKey5, tvKey6, tvKey7, tvKey8, tvKey9, tvKeyAdd, tvKeyDate, tvKeyFinish,
          tvKeyPoint, tvKeySubtract, tvSelectPicCount);
    }
    // Reached only through a break; the NullPointerException carries the full resource name, for
    // example one ending in id/tv_select_pic_count when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
