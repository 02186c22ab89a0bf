/*
 * Binds the guide layout's next text and ViewPager2 to typed fields. The inflate overloads create
 * the view tree and pass the root to bind. bind resolves tv_next, then vp, and throws with the
 * resource name of the first missing id if either is absent.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravivan.chacha.R;

/**
 * Holds the views of activity_guide; bind() only returns an instance when every listed view is
 * found, so none of the fields is ever null.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private; instances come only from bind.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNext,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when tv_next was found; if vp is absent, id is R.id.vp on leaving the block.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityGuideBinding((ConstraintLayout) rootView, tvNext, vp);
    }
    // getResourceName gives the full name, for example one ending in id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
