/*
 * Binds the item_vip_rights layout to its ConstraintLayout root and three required children: two
 * RoundTextViews and a RoundImageView held in the field tvRights2. inflate builds the view tree
 * and delegates to bind. bind resolves tv_rights_1, tv_rights_2 and tv_rights_3 in that order and
 * constructs the holder only when all three are present. The first absent id ends binding with a
 * NullPointerException naming it.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemVipRightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvRights1;

  /**
   * Declared as RoundImageView even though its neighbours are RoundTextViews, so callers must use
   * it through the image view API.
   */
  @NonNull
  public final RoundImageView tvRights2;

  @NonNull
  public final RoundTextView tvRights3;

  private ItemVipRightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tvRights1, @NonNull RoundImageView tvRights2,
      @NonNull RoundTextView tvRights3) {
    this.rootView = rootView;
    this.tvRights1 = tvRights1;
    this.tvRights2 = tvRights2;
    this.tvRights3 = tvRights3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added through addView here, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_vip_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.tv_rights_1;
      RoundTextView tvRights1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRights1 == null) {
        break missingId;
      }

      id = R.id.tv_rights_2;
      // The generic lookup takes RoundImageView from the assignment. A view of another class under
      // tv_rights_2 fails here with ClassCastException rather than the missing-view exception.
      RoundImageView tvRights2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRights2 == null) {
        break missingId;
      }

      id = R.id.tv_rights_3;
      RoundTextView tvRights3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRights3 == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException at this point.
      return new ItemVipRightsBinding((ConstraintLayout) rootView, tvRights1, tvRights2, tvRights3);
    }
    // id is the first of the three ids whose lookup returned null, since later lookups never run
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
