/*
 * Inflates dialog_keeping_calendar and binds its two ImageViews, a RecyclerView, a Material
 * TabLayout and a ViewPager2 to final fields. inflate() creates the view tree and hands it to
 * bind(), which either returns a complete binding or throws naming the first missing id. This
 * class only holds the references; it neither links the TabLayout to the ViewPager2 nor sets any
 * adapter.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravivan.chacha.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of dialog_keeping_calendar; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class DialogKeepingCalendarBinding implements ViewBinding {
  /**
   * The root returned by getRoot(). Its ConstraintLayout type comes from the cast in bind().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The constructor is private. Callers obtain instances only through bind() or inflate(), so
   * every field is checked before it is stored.
   */
  private DialogKeepingCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrev, @NonNull RecyclerView rvWeek,
      @NonNull TabLayout tl, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.rvWeek = rvWeek;
    this.tl = tl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeepingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeepingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, while never letting the inflater attach, gives the root LayoutParams
    // suited to that parent without adding it yet.
    View root = inflater.inflate(R.layout.dialog_keeping_calendar, parent, false);
    // An attachToParent value of true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeepingCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in the order ivNext, ivPrev, rv_week, tl, vp. If both tl and vp are
      // absent, only tl is reported.
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tl;
      // A view that has the tl id but is not a TabLayout fails at this assignment with
      // ClassCastException, not with the missing-view exception.
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The cast still requires the root to
      // be a ConstraintLayout.
      return new DialogKeepingCalendarBinding((ConstraintLayout) rootView, ivNext, ivPrev, rvWeek,
          tl, vp);
    }
    // The numeric id is turned into its resource name, so the message reads as package:id/name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
