/*
 * Wraps the calendar day item layout and exposes a text view plus a plain View found by id.
 * inflate builds the tree and passes its root to bind. bind requires tv and then v, throws naming
 * the first missing id, and casts the root to ConstraintLayout.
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

import com.bravivan.chacha.R;

public final class ItemKeepingCalendarDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tv;
    /**
     * v is held as a plain View, so any view type under id v is accepted.
     */
    @NonNull
    public final View v;

    private ItemKeepingCalendarDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv, @NonNull View v) {
        this.rootView = rootView;
        this.tv = tv;
        this.v = v;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemKeepingCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeepingCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding by hand means parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_keeping_calendar_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKeepingCalendarDayBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. If tv exists but v does not, the exception message
        // names v.
        int id = R.id.tv;
        TextView tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
        if (tv != null) {
            id = R.id.v;
            // No cast is applied to this lookup, so only a missing view, not its type, can make
            // bind fail here.
            View v = ViewBindings.findChildViewById(rootView, R.id.v);
            if (v != null) {
                return new ItemKeepingCalendarDayBinding((ConstraintLayout) rootView, tv, v);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
