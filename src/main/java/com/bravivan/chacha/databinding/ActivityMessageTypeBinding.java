/*
 * Binds the views of the activity_message_type layout to typed fields, so callers can reach them
 * without repeated id lookups. Callers either use one of the two inflate overloads, both of which
 * end in bind, or pass an already inflated tree straight to bind. bind resolves each id in a fixed
 * order and builds the object only when all of them are found. Otherwise it throws, naming the
 * first absent id. The layout's top element has to be a ConstraintLayout, because bind casts the
 * root to that type.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.bravivan.chacha.R;

/**
 * Holds one reference per view that has an id in the layout. Each reference is final and is set
 * once by the private constructor. Instances come only from bind, so a live instance always has
 * every view present.
 */
public final class ActivityMessageTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of ViewBinding to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final Group gNull;

  @NonNull
  public final LinearLayout hotValueCl;

  @NonNull
  public final ImageView hotVipEnter;

  @NonNull
  public final TextView hotVipTv;

  @NonNull
  public final TextView hotVipTv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final ImageView todayHotQuery;

  @NonNull
  public final TextView todayHotTv;

  @NonNull
  public final TextView todayHotValue;

  @NonNull
  public final TextView totalHotTv;

  @NonNull
  public final TextView totalHotValue;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vipCl;

  /**
   * Only bind calls this, and only after it has checked each argument against null, which is what
   * lets the NonNull annotations on the public fields hold.
   */
  private ActivityMessageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clTwo, @NonNull Group gNull,
      @NonNull LinearLayout hotValueCl, @NonNull ImageView hotVipEnter, @NonNull TextView hotVipTv,
      @NonNull TextView hotVipTv1, @NonNull ImageView ivBack, @NonNull ImageView ivNull,
      @NonNull RecyclerView rv, @NonNull SpringLayout sl, @NonNull TitleBar tb,
      @NonNull ImageView todayHotQuery, @NonNull TextView todayHotTv,
      @NonNull TextView todayHotValue, @NonNull TextView totalHotTv,
      @NonNull TextView totalHotValue, @NonNull TextView tvNull, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vipCl) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.gNull = gNull;
    this.hotValueCl = hotValueCl;
    this.hotVipEnter = hotVipEnter;
    this.hotVipTv = hotVipTv;
    this.hotVipTv1 = hotVipTv1;
    this.ivBack = ivBack;
    this.ivNull = ivNull;
    this.rv = rv;
    this.sl = sl;
    this.tb = tb;
    this.todayHotQuery = todayHotQuery;
    this.todayHotTv = todayHotTv;
    this.todayHotValue = todayHotValue;
    this.totalHotTv = totalHotTv;
    this.totalHotValue = totalHotValue;
    this.tvNull = tvNull;
    this.tvTitle = tvTitle;
    this.vipCl = vipCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against any
   * container. Use the three-argument form when the view will sit in a known ViewGroup.
   */
  @NonNull
  public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that LayoutInflater returns the inflated root itself rather
    // than the parent; parent is still used to build the root's layout parameters. Attaching is
    // done by hand just below, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids below in declaration order with ViewBindings.findChildViewById, which searches
   * the descendants of rootView. Each result is assigned to its declared widget type, so an
   * element of another class fails here with ClassCastException.
   */
  @NonNull
  public static ActivityMessageTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor call and falls to the throw below,
    // with id still holding the lookup that failed. For example, if only tv_null is absent, all
    // earlier lookups succeed and the message names tv_null.
    missingId: {
      id = R.id.cl_one;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.cl_two;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.g_null;
      Group gNull = ViewBindings.findChildViewById(rootView, id);
      if (gNull == null) {
        break missingId;
      }

      id = R.id.hot_value_cl;
      LinearLayout hotValueCl = ViewBindings.findChildViewById(rootView, id);
      if (hotValueCl == null) {
        break missingId;
      }

      id = R.id.hot_vip_enter;
      ImageView hotVipEnter = ViewBindings.findChildViewById(rootView, id);
      if (hotVipEnter == null) {
        break missingId;
      }

      id = R.id.hot_vip_tv;
      TextView hotVipTv = ViewBindings.findChildViewById(rootView, id);
      if (hotVipTv == null) {
        break missingId;
      }

      id = R.id.hot_vip_tv1;
      TextView hotVipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (hotVipTv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sl;
      SpringLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.today_hot_query;
      ImageView todayHotQuery = ViewBindings.findChildViewById(rootView, id);
      if (todayHotQuery == null) {
        break missingId;
      }

      id = R.id.today_hot_tv;
      TextView todayHotTv = ViewBindings.findChildViewById(rootView, id);
      if (todayHotTv == null) {
        break missingId;
      }

      id = R.id.today_hot_value;
      TextView todayHotValue = ViewBindings.findChildViewById(rootView, id);
      if (todayHotValue == null) {
        break missingId;
      }

      id = R.id.total_hot_tv;
      TextView totalHotTv = ViewBindings.findChildViewById(rootView, id);
      if (totalHotTv == null) {
        break missingId;
      }

      id = R.id.total_hot_value;
      TextView totalHotValue = ViewBindings.findChildViewById(rootView, id);
      if (totalHotValue == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_cl;
      ConstraintLayout vipCl = ViewBindings.findChildViewById(rootView, id);
      if (vipCl == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when every child lookup succeeded.
      return new ActivityMessageTypeBinding((ConstraintLayout) rootView, clOne, clTwo, gNull,
          hotValueCl, hotVipEnter, hotVipTv, hotVipTv1, ivBack, ivNull, rv, sl, tb, todayHotQuery,
          todayHotTv, todayHotValue, totalHotTv, totalHotValue, tvNull, tvTitle, vipCl);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points to
    // the exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
