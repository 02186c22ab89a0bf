/*
 * Binds the item_pet_show2 layout to typed fields, so callers reach its thirteen named children
 * without doing their own lookups. Both inflate overloads end in bind. bind finds each child under
 * the root, checks that it is present, and passes them all to the private constructor in one step.
 * The fields are final, so the binding reflects the view tree as it stood when bind ran. A missing
 * child stops construction with an exception that names that child's id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

public final class ItemPetShow2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final Group gPrice;

  @NonNull
  public final Group gTitle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivLvUp;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivRarityTexture;

  @NonNull
  public final RoundLayout rlInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRarity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitle;

  /**
   * Private, so every instance comes from bind after all thirteen children have been found
   * non-null.
   */
  private ItemPetShow2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull Group gPrice, @NonNull Group gTitle, @NonNull ImageView iv,
      @NonNull ImageView ivDetail, @NonNull ImageView ivLvUp, @NonNull ImageView ivPrice,
      @NonNull ImageView ivRarityTexture, @NonNull RoundLayout rlInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvRarity, @NonNull TextView tvTitle, @NonNull View vTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.gPrice = gPrice;
    this.gTitle = gTitle;
    this.iv = iv;
    this.ivDetail = ivDetail;
    this.ivLvUp = ivLvUp;
    this.ivPrice = ivPrice;
    this.ivRarityTexture = ivRarityTexture;
    this.rlInfo = rlInfo;
    this.tvPrice = tvPrice;
    this.tvRarity = tvRarity;
    this.tvTitle = tvTitle;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetShow2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetShow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pet_show2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetShow2Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block can name it. Lookup order decides what is reported: if ivPrice and
    // tvTitle were both absent, ivPrice is checked first and is the one named.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.gPrice;
      Group gPrice = ViewBindings.findChildViewById(rootView, id);
      if (gPrice == null) {
        break missingId;
      }

      id = R.id.gTitle;
      Group gTitle = ViewBindings.findChildViewById(rootView, id);
      if (gTitle == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivLvUp;
      ImageView ivLvUp = ViewBindings.findChildViewById(rootView, id);
      if (ivLvUp == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivRarityTexture;
      ImageView ivRarityTexture = ViewBindings.findChildViewById(rootView, id);
      if (ivRarityTexture == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RoundLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRarity;
      TextView tvRarity = ViewBindings.findChildViewById(rootView, id);
      if (tvRarity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new ItemPetShow2Binding((ConstraintLayout) rootView, cl, gPrice, gTitle, iv, ivDetail,
          ivLvUp, ivPrice, ivRarityTexture, rlInfo, tvPrice, tvRarity, tvTitle, vTitle);
    }
    // getResourceName returns a name of the form package:type/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
