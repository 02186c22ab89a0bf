/*
 * Keeps direct references to the views of the item_dialog_pay_vip_goods layout so callers can read
 * and change them without repeated lookups. Every instance comes from bind, either called on an
 * already inflated view or reached through the inflate overloads, which inflate the layout and
 * pass its root to bind. bind searches for ten required child views by id in a fixed order and
 * builds the object only when all of them are found. The first id that is not found ends the
 * search and is reported in a NullPointerException. Once built, the root and every view field are
 * final, so the object keeps pointing at the same views.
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
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;

public final class ItemDialogPayVipGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind requires it to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout cl;

  @NonNull
  public final RoundLayout clPreferentialButton;

  @NonNull
  public final RoundLayout clPreferentialTag;

  @NonNull
  public final ImageView ivPreferentialButton;

  @NonNull
  public final TextView tvPreferentialButton;

  @NonNull
  public final StrokeTextView tvPreferentialTag;

  @NonNull
  public final StrokeTextView tvPrice;

  @NonNull
  public final RoundTextView tvSubtitleA;

  @NonNull
  public final TextView tvSubtitleB;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to create an instance, which means every field was found
   * and is non-null.
   */
  private ItemDialogPayVipGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull RoundLayout cl,
      @NonNull RoundLayout clPreferentialButton, @NonNull RoundLayout clPreferentialTag,
      @NonNull ImageView ivPreferentialButton, @NonNull TextView tvPreferentialButton,
      @NonNull StrokeTextView tvPreferentialTag, @NonNull StrokeTextView tvPrice,
      @NonNull RoundTextView tvSubtitleA, @NonNull TextView tvSubtitleB,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.clPreferentialButton = clPreferentialButton;
    this.clPreferentialTag = clPreferentialTag;
    this.ivPreferentialButton = ivPreferentialButton;
    this.tvPreferentialButton = tvPreferentialButton;
    this.tvPreferentialTag = tvPreferentialTag;
    this.tvPrice = tvPrice;
    this.tvSubtitleA = tvSubtitleA;
    this.tvSubtitleB = tvSubtitleB;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no parent to turn into
   * LayoutParams, and whoever adds the view later must supply them.
   */
  @NonNull
  public static ItemDialogPayVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPayVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are built from the root's layout_* attributes, but
    // attaching is left false so the view is added explicitly below and the inflated root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_dialog_pay_vip_goods, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPayVipGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view that was not found, and the views after it are never checked.
    missingId: {
      id = R.id.cl;
      RoundLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_preferential_button;
      RoundLayout clPreferentialButton = ViewBindings.findChildViewById(rootView, id);
      if (clPreferentialButton == null) {
        break missingId;
      }

      id = R.id.cl_preferential_tag;
      RoundLayout clPreferentialTag = ViewBindings.findChildViewById(rootView, id);
      if (clPreferentialTag == null) {
        break missingId;
      }

      id = R.id.iv_preferential_button;
      ImageView ivPreferentialButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferentialButton == null) {
        break missingId;
      }

      id = R.id.tv_preferential_button;
      TextView tvPreferentialButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialButton == null) {
        break missingId;
      }

      id = R.id.tv_preferential_tag;
      StrokeTextView tvPreferentialTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      StrokeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_a;
      RoundTextView tvSubtitleA = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleA == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_b;
      TextView tvSubtitleB = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleB == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemDialogPayVipGoodsBinding((ConstraintLayout) rootView, cl,
          clPreferentialButton, clPreferentialTag, ivPreferentialButton, tvPreferentialButton,
          tvPreferentialTag, tvPrice, tvSubtitleA, tvSubtitleB, tvTitle);
    }
    // Turns the numeric id into its full resource name; for example, a missing tv_price gives a
    // message ending in <package>:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
