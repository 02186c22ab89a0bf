/*
 * Wraps a layout whose root is itself a RecyclerView, and exposes that same view as rv. bind does
 * no child lookups; it only checks for null and casts. Both inflate overloads end in bind.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravivan.chacha.R;

import java.util.Objects;

public final class ItemKeepingCalendarBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    /**
     * rv and the private root are the same RecyclerView instance, as bind passes one object for
     * both.
     */
    @NonNull
    public final RecyclerView rv;

    private ItemKeepingCalendarBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemKeepingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeepingCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand when requested, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_keeping_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKeepingCalendarBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a RecyclerView throws ClassCastException; no other view check is
        // made.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new ItemKeepingCalendarBinding(recyclerView, recyclerView);
    }
}
