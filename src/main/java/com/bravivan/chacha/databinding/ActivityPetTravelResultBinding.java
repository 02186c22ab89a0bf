/*
 * Connects the activity_pet_travel_result layout to typed fields. Inflate creates the tree and
 * passes its root to bind. Bind looks up nine required children by id and returns one immutable
 * holder. If any lookup finds nothing, bind throws a NullPointerException naming the first missing
 * id. getRoot returns the root view that was passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ActivityPetTravelResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTreasureBox;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final RoundTextView tv0;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only once all nine views are found, so no field is ever null.
   */
  private ActivityPetTravelResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTreasureBox, @NonNull RecyclerView rv,
      @NonNull SpringLayout sl, @NonNull TitleBar tb, @NonNull RoundTextView tv0,
      @NonNull RoundTextView tv1, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTreasureBox = ivTreasureBox;
    this.rv = rv;
    this.sl = sl;
    this.tb = tb;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetTravelResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nowhere. The caller adds the root itself, for example
    // as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetTravelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done separately. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_pet_travel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetTravelResultBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw after this block. Lookups run top to
    // bottom, so if iv_back and iv_treasure_box both exist but rv does not, the error names rv and
    // the later ids go unchecked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_treasure_box;
      ImageView ivTreasureBox = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureBox == null) {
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

      id = R.id.tv0;
      RoundTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the inflated or supplied root is not a
      // ConstraintLayout.
      return new ActivityPetTravelResultBinding((ConstraintLayout) rootView, ivBack, ivTreasureBox,
          rv, sl, tb, tv0, tv1, tvTip, tvTitle);
    }
    // Reached only when some lookup returned null. id still holds that lookup's id, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
