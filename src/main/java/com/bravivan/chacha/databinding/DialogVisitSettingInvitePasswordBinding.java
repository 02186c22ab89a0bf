/*
 * Binds the dialog_visit_setting_invite_password layout. inflate builds the tree, and bind looks
 * up seven required children by id before passing them with the FrameLayout root to the private
 * constructor. The children mix a RoundImageView from another package, the app's RoundLayout and
 * RoundTextView, and plain ImageView and TextView types. The first id not found in lookup order
 * ends bind with a NullPointerException naming it.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class DialogVisitSettingInvitePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to id iv and typed as RoundImageView, not as a plain ImageView.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RoundLayout rl;

  @NonNull
  public final RoundTextView tv0;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only when all seven lookups return views.
   */
  private DialogVisitSettingInvitePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView iv, @NonNull ImageView ivVip, @NonNull RoundLayout rl,
      @NonNull RoundTextView tv0, @NonNull RoundTextView tv1, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivVip = ivVip;
    this.rl = rl;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static DialogVisitSettingInvitePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitSettingInvitePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout's top view for bind; parent only supplies layout
    // params until addView attaches it.
    View root = inflater.inflate(R.layout.dialog_visit_setting_invite_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitSettingInvitePasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so after a break it holds the first id that came back null.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl;
      RoundLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_0;
      RoundTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      RoundTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a FrameLayout throws ClassCastException
      // only after the children pass.
      return new DialogVisitSettingInvitePasswordBinding((FrameLayout) rootView, iv, ivVip, rl,
          tv0, tv1, tvName, tvTitle);
    }
    // Only a break gets here. For example, a layout missing rl fails on the third lookup with rl's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
