/*
 * Binds the fragment_wages_details layout. It exposes a ConstraintLayout Group, an ImageView, a
 * RecyclerView, a SpringLayout and a TextView, all looked up by ID under the root. inflate creates
 * the tree and bind checks that every child is there before building the holder. bind can also be
 * used on its own with a root that already exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.bravivan.chacha.R;

public final class FragmentWagesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gNull;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final TextView tvNull;

  private FragmentWagesDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Group gNull,
      @NonNull ImageView ivNull, @NonNull RecyclerView rv, @NonNull SpringLayout sl,
      @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.gNull = gNull;
    this.ivNull = ivNull;
    this.rv = rv;
    this.sl = sl;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWagesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root detached and without params from a parent; adding it to a container
    // is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root equal to the layout's top view, which bind
    // casts below. Setting attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_wages_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWagesDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run in field order: gNull, ivNull, rv, sl, tvNull. The first absent ID leaves the
    // block and stays in id for the message.
    missingId: {
      id = R.id.gNull;
      Group gNull = ViewBindings.findChildViewById(rootView, id);
      if (gNull == null) {
        break missingId;
      }

      id = R.id.ivNull;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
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

      id = R.id.tvNull;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // If the layout's root element were not a ConstraintLayout, this cast would throw
      // ClassCastException after all five lookups had succeeded.
      return new FragmentWagesDetailsBinding((ConstraintLayout) rootView, gNull, ivNull, rv, sl,
          tvNull);
    }
    // Runs only when a lookup returned null. The resource name turns the numeric id into something
    // readable before it is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
