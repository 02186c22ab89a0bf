/*
 * Binds the activity_pet_travel layout to nineteen typed fields: a nested ConstraintLayout, a
 * constraint Group, plain image and text views, two SupportImageView instances, four
 * PetTravelAreaTitleView instances and a TitleBar. inflate turns the layout resource into views
 * and hands the root to bind. bind resolves every id in turn and builds the object only when none
 * is missing; otherwise it throws a NullPointerException naming the first absent id. The fields
 * are final and set once in the constructor, so a binding keeps pointing at the same views for as
 * long as it is held.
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

import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.PetTravelAreaTitleView;
import com.bravivan.chacha.mvvm.view.widget.SupportImageView;

public final class ActivityPetTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Views nested inside this layout are still found by bind, because each lookup searches the
   * whole tree under the root, not only its direct children.
   */
  @NonNull
  public final ConstraintLayout clCountMore;

  /**
   * A constraint Group draws nothing; it applies visibility and elevation changes to the views
   * whose ids it lists, so one change to gNpc can affect several views at once.
   */
  @NonNull
  public final Group gNpc;

  @NonNull
  public final ImageView ivArea1;

  @NonNull
  public final ImageView ivArea2;

  @NonNull
  public final ImageView ivArea3;

  @NonNull
  public final ImageView ivArea4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCountMore;

  /**
   * ivLand1 and ivLand2 must be SupportImageView in the layout, not plain ImageView; another class
   * at these ids fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SupportImageView ivLand1;

  @NonNull
  public final SupportImageView ivLand2;

  @NonNull
  public final ImageView ivNpc;

  @NonNull
  public final ImageView ivNpc0;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountMore;

  @NonNull
  public final PetTravelAreaTitleView vArea1;

  @NonNull
  public final PetTravelAreaTitleView vArea2;

  @NonNull
  public final PetTravelAreaTitleView vArea3;

  @NonNull
  public final PetTravelAreaTitleView vArea4;

  /**
   * Takes the root first, then each view in the same order bind looks them up; the parameter list
   * and the call in bind must stay aligned when a view is added or removed.
   */
  private ActivityPetTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountMore, @NonNull Group gNpc, @NonNull ImageView ivArea1,
      @NonNull ImageView ivArea2, @NonNull ImageView ivArea3, @NonNull ImageView ivArea4,
      @NonNull ImageView ivBack, @NonNull ImageView ivCountMore, @NonNull SupportImageView ivLand1,
      @NonNull SupportImageView ivLand2, @NonNull ImageView ivNpc, @NonNull ImageView ivNpc0,
      @NonNull TitleBar tb, @NonNull TextView tvCount, @NonNull TextView tvCountMore,
      @NonNull PetTravelAreaTitleView vArea1, @NonNull PetTravelAreaTitleView vArea2,
      @NonNull PetTravelAreaTitleView vArea3, @NonNull PetTravelAreaTitleView vArea4) {
    this.rootView = rootView;
    this.clCountMore = clCountMore;
    this.gNpc = gNpc;
    this.ivArea1 = ivArea1;
    this.ivArea2 = ivArea2;
    this.ivArea3 = ivArea3;
    this.ivArea4 = ivArea4;
    this.ivBack = ivBack;
    this.ivCountMore = ivCountMore;
    this.ivLand1 = ivLand1;
    this.ivLand2 = ivLand2;
    this.ivNpc = ivNpc;
    this.ivNpc0 = ivNpc0;
    this.tb = tb;
    this.tvCount = tvCount;
    this.tvCountMore = tvCountMore;
    this.vArea1 = vArea1;
    this.vArea2 = vArea2;
    this.vArea3 = vArea3;
    this.vArea4 = vArea4;
  }

  /**
   * Always the ConstraintLayout cast in bind, never the parent passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's own layout attributes get no parent
   * to build layout parameters from.
   */
  @NonNull
  public static ActivityPetTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it build the root's layout parameters without attaching,
    // so root is the layout's top view and can go straight to bind.
    View root = inflater.inflate(R.layout.activity_pet_travel, parent, false);
    // If attachToParent is true and parent is null, addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, provided it is a ConstraintLayout containing all
   * nineteen ids.
   */
  @NonNull
  public static ActivityPetTravelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call and lands on the error code, with id
    // left at the last value assigned, which is the one whose lookup returned null. If ivArea3 is
    // absent, for example, ivArea4 through vArea4 are never looked up and the exception names
    // ivArea3.
    missingId: {
      id = R.id.clCountMore;
      // findChildViewById looks through the views under rootView and yields null when nothing
      // there has this id.
      ConstraintLayout clCountMore = ViewBindings.findChildViewById(rootView, id);
      if (clCountMore == null) {
        break missingId;
      }

      id = R.id.gNpc;
      Group gNpc = ViewBindings.findChildViewById(rootView, id);
      if (gNpc == null) {
        break missingId;
      }

      id = R.id.ivArea1;
      ImageView ivArea1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArea1 == null) {
        break missingId;
      }

      id = R.id.ivArea2;
      ImageView ivArea2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArea2 == null) {
        break missingId;
      }

      id = R.id.ivArea3;
      ImageView ivArea3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArea3 == null) {
        break missingId;
      }

      id = R.id.ivArea4;
      ImageView ivArea4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArea4 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCountMore;
      ImageView ivCountMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCountMore == null) {
        break missingId;
      }

      id = R.id.ivLand1;
      SupportImageView ivLand1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLand1 == null) {
        break missingId;
      }

      id = R.id.ivLand2;
      SupportImageView ivLand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLand2 == null) {
        break missingId;
      }

      id = R.id.ivNpc;
      ImageView ivNpc = ViewBindings.findChildViewById(rootView, id);
      if (ivNpc == null) {
        break missingId;
      }

      id = R.id.ivNpc0;
      ImageView ivNpc0 = ViewBindings.findChildViewById(rootView, id);
      if (ivNpc0 == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountMore;
      TextView tvCountMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMore == null) {
        break missingId;
      }

      id = R.id.vArea1;
      PetTravelAreaTitleView vArea1 = ViewBindings.findChildViewById(rootView, id);
      if (vArea1 == null) {
        break missingId;
      }

      id = R.id.vArea2;
      PetTravelAreaTitleView vArea2 = ViewBindings.findChildViewById(rootView, id);
      if (vArea2 == null) {
        break missingId;
      }

      id = R.id.vArea3;
      PetTravelAreaTitleView vArea3 = ViewBindings.findChildViewById(rootView, id);
      if (vArea3 == null) {
        break missingId;
      }

      id = R.id.vArea4;
      PetTravelAreaTitleView vArea4 = ViewBindings.findChildViewById(rootView, id);
      if (vArea4 == null) {
        break missingId;
      }

      // All nineteen views were found; casting rootView to ConstraintLayout throws
      // ClassCastException for any other top view.
      return new ActivityPetTravelBinding((ConstraintLayout) rootView, clCountMore, gNpc, ivArea1,
          ivArea2, ivArea3, ivArea4, ivBack, ivCountMore, ivLand1, ivLand2, ivNpc, ivNpc0, tb,
          tvCount, tvCountMore, vArea1, vArea2, vArea3, vArea4);
    }
    // getResourceName renders the id as package:id/name, which is what the message shows. An id
    // absent from these resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
