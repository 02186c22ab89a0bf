/*
 * Binds the fragment_wages_withdraw layout, the largest holder here, with sixteen required child
 * views. These include two RoundLayout containers, two EditText fields, two RecyclerViews, a
 * ConstraintLayout Group, and TextViews that include a RoundTextView. inflate produces the tree
 * and gives its root to bind. bind looks up each child in turn, stops at the first ID it can't
 * find, and otherwise passes all sixteen to the private constructor. Fields are final and public,
 * so callers read views straight from the holder, but they can't swap them out.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class FragmentWagesWithdrawBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout clAccount;

  @NonNull
  public final RoundLayout clFullName;

  /**
   * An EditText referenced here keeps whatever text the user typed for as long as this view tree
   * lives. A new binding over a newly inflated tree starts with the layout's default content.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etFullName;

  /**
   * Because this Group controls the visibility of the views it references, hiding it affects more
   * than one view.
   */
  @NonNull
  public final Group gDetails;

  @NonNull
  public final ImageView ivAccount1;

  @NonNull
  public final ImageView ivFullName1;

  @NonNull
  public final RecyclerView rvMethod;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvAccount1;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFullName1;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RoundTextView tvWithdraw;

  /**
   * Only bind calls this, after checking every argument for null, so the NonNull annotations hold
   * for each instance.
   */
  private FragmentWagesWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLayout clAccount, @NonNull RoundLayout clFullName, @NonNull EditText etAccount,
      @NonNull EditText etFullName, @NonNull Group gDetails, @NonNull ImageView ivAccount1,
      @NonNull ImageView ivFullName1, @NonNull RecyclerView rvMethod,
      @NonNull RecyclerView rvMoney, @NonNull TextView tvAccount1, @NonNull TextView tvDetails,
      @NonNull TextView tvFullName1, @NonNull TextView tvMethod, @NonNull TextView tvMoney,
      @NonNull TextView tvTips, @NonNull RoundTextView tvWithdraw) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clFullName = clFullName;
    this.etAccount = etAccount;
    this.etFullName = etFullName;
    this.gDetails = gDetails;
    this.ivAccount1 = ivAccount1;
    this.ivFullName1 = ivFullName1;
    this.rvMethod = rvMethod;
    this.rvMoney = rvMoney;
    this.tvAccount1 = tvAccount1;
    this.tvDetails = tvDetails;
    this.tvFullName1 = tvFullName1;
    this.tvMethod = tvMethod;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWagesWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root has no layout params from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWagesWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that root is the layout's top view and can go to bind.
    // When attachToParent is true, the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_wages_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWagesWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Sixteen lookups share one labeled block and one error path instead of sixteen throw sites.
    // id is reassigned before each search, so after a break it names the view that was missing.
    // For example, a layout without tvTips fails after fifteen successful lookups, and tvWithdraw
    // is never searched.
    missingId: {
      id = R.id.clAccount;
      RoundLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.clFullName;
      RoundLayout clFullName = ViewBindings.findChildViewById(rootView, id);
      if (clFullName == null) {
        break missingId;
      }

      id = R.id.etAccount;
      // A view with this ID whose class isn't an EditText would throw ClassCastException on
      // assignment rather than be reported as missing.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.gDetails;
      Group gDetails = ViewBindings.findChildViewById(rootView, id);
      if (gDetails == null) {
        break missingId;
      }

      id = R.id.ivAccount1;
      ImageView ivAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount1 == null) {
        break missingId;
      }

      id = R.id.ivFullName1;
      ImageView ivFullName1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFullName1 == null) {
        break missingId;
      }

      id = R.id.rvMethod;
      RecyclerView rvMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvMethod == null) {
        break missingId;
      }

      id = R.id.rvMoney;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.tvAccount1;
      TextView tvAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount1 == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvFullName1;
      TextView tvFullName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName1 == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      RoundTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. It still needs the layout root to be a
      // ConstraintLayout for the cast.
      return new FragmentWagesWithdrawBinding((ConstraintLayout) rootView, clAccount, clFullName,
          etAccount, etFullName, gDetails, ivAccount1, ivFullName1, rvMethod, rvMoney, tvAccount1,
          tvDetails, tvFullName1, tvMethod, tvMoney, tvTips, tvWithdraw);
    }
    // getResourceName resolves the last id tried into its "package:id/entry" name, so the message
    // names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
