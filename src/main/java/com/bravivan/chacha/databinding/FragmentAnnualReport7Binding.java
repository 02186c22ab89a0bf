/*
 * Ties the root of the fragment_annual_report_7 layout to seventeen of its descendant views, found
 * by ID, and exposes them as typed final fields. The inflate overloads turn the layout into a view
 * tree and pass its root to bind, which resolves the IDs one by one in a fixed order. Only when
 * all seventeen are present does bind call the private constructor; otherwise it throws naming the
 * first absent ID. The instance holds no other state, and its fields are never reassigned.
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

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.TitleBar;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.StrokeTextView;
import com.bravivan.chacha.mvvm.view.widget.spine.SpineView;

public final class FragmentAnnualReport7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout clSave;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RoundImageView ivQrcode;

  @NonNull
  public final TextView rlCode;

  @NonNull
  public final SpineView sv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final StrokeTextView tvKeywords;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final StrokeTextView tvSurplus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already passed
   * its null check. The argument order must match the call in bind, since several neighbours share
   * a type, such as tv1 and tv2, and a swap would still compile.
   */
  private FragmentAnnualReport7Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLayout clSave, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivLogo, @NonNull ImageView ivMedal,
      @NonNull RoundImageView ivQrcode, @NonNull TextView rlCode, @NonNull SpineView sv,
      @NonNull TitleBar tb, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull StrokeTextView tvKeywords, @NonNull TextView tvNickname,
      @NonNull TextView tvPetName, @NonNull StrokeTextView tvSurplus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clSave = clSave;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.ivMedal = ivMedal;
    this.ivQrcode = ivQrcode;
    this.rlCode = rlCode;
    this.sv = sv;
    this.tb = tb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvKeywords = tvKeywords;
    this.tvNickname = tvNickname;
    this.tvPetName = tvPetName;
    this.tvSurplus = tvSurplus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnualReport7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnualReport7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than the parent.
    // The parent, when given, only supplies layout parameters, and attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_annual_report_7, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnualReport7Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing. For
      // example, with cl_save through iv_logo present but iv_medal absent, the checks stop at
      // iv_medal, and the exception reports that name without searching the later IDs.
      id = R.id.cl_save;
      // findChildViewById searches the root's descendants and returns its result as the declared
      // variable type, so a view with this ID but of another class fails with ClassCastException
      // rather than giving null.
      RoundLayout clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      RoundImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.rl_code;
      TextView rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.sv;
      SpineView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_keywords;
      StrokeTextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      StrokeTextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root has another class throws
      // ClassCastException, but only after all lookups succeed.
      return new FragmentAnnualReport7Binding((ConstraintLayout) rootView, clSave, iv2, iv3,
          ivAvatar, ivLogo, ivMedal, ivQrcode, rlCode, sv, tb, tv1, tv2, tvKeywords, tvNickname,
          tvPetName, tvSurplus, tvTime);
    }
    // getResourceName turns the integer kept in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
