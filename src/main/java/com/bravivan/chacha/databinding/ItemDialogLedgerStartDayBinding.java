/*
 * Binds the item_dialog_ledger_start_day layout through its RoundTextView root alone. bind does no
 * child lookups, so it can fail only on a null root or on a root of another class.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

public final class ItemDialogLedgerStartDayBinding implements ViewBinding {
    @NonNull
    private final RoundTextView rootView;

    /**
     * Only the root is stored; callers reach the text view through getRoot.
     */
    private ItemDialogLedgerStartDayBinding(@NonNull RoundTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RoundTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogLedgerStartDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogLedgerStartDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_ledger_start_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogLedgerStartDayBinding bind(@NonNull View rootView) {
        // The annotation alone does not stop a null argument, so a null root is caught here before
        // the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not a RoundTextView; there is
        // no id to report.
        return new ItemDialogLedgerStartDayBinding((RoundTextView) rootView);
    }
}
