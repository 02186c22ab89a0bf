/*
 * Binds eight views under a FrameLayout root: a ConstraintLayout, a Group, two ImageViews, two
 * TextViews, a plain View and a WebView. Both inflate overloads produce a root and pass it to
 * bind, which resolves every child by id before constructing anything and throws on the first one
 * missing. Every lookup in bind uses ids from com.melvitix.tools.R, not only the first.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.R;

public final class DialogCheatSheetBinding implements ViewBinding {
  /**
   * The same view that bind received; its FrameLayout type is enforced only by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group gCoin;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vCoin;

  /**
   * Only the reference is stored; nothing here configures the WebView or loads content into it, so
   * that is left to the caller.
   */
  @NonNull
  public final WebView wv;

  private DialogCheatSheetBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull Group gCoin, @NonNull ImageView iv, @NonNull ImageView ivCoin,
      @NonNull TextView tvCoin, @NonNull TextView tvRight, @NonNull View vCoin,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.cl = cl;
    this.gCoin = gCoin;
    this.iv = iv;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvRight = tvRight;
    this.vCoin = vCoin;
    this.wv = wv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheatSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheatSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of the parent. Attaching is done on the
    // next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131427477, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheatSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This id is taken from com.melvitix.tools.R, so the layout has to reuse that library's id
      // name.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.g_coin;
      Group gCoin = ViewBindings.findChildViewById(rootView, id);
      if (gCoin == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v_coin;
      View vCoin = ViewBindings.findChildViewById(rootView, id);
      if (vCoin == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, so the ConstraintLayout found
      // above is always a different view from the root.
      return new DialogCheatSheetBinding((FrameLayout) rootView, cl, gCoin, iv, ivCoin, tvCoin,
          tvRight, vCoin, wv);
    }
    // This line is reached only through a break, with id holding the first id whose lookup
    // returned null. For example, if everything up to tvRight is found and v_coin is not, v_coin's
    // resource entry is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
