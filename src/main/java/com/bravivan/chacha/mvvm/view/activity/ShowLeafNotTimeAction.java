/*
 * A one-argument action that receives the leaf-time dialog's binding and pushes the held timestamp
 * into the dialog's countdown. The binding is only null-checked; the update goes through the
 * dialog object.
 */
package com.bravivan.chacha.mvvm.view.activity;

import kotlin.jvm.internal.Intrinsics;

import com.bravivan.chacha.databinding.DialogMainLeafNotTimeBinding;
import com.bravivan.chacha.mvvm.view.dialog.MainLeafNotTimeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowLeafNotTimeAction extends Lambda<Unit> implements Function1<DialogMainLeafNotTimeBinding, Unit> {
    public final MainLeafNotTimeDialog dialog;
    /**
     * Captured once at creation; every invocation passes this same value.
     */
    public final long timestamp;

    public ShowLeafNotTimeAction(MainLeafNotTimeDialog mainLeafNotTimeDialog, long j) {
        super(1);
        this.dialog = mainLeafNotTimeDialog;
        this.timestamp = j;
    }

    @Override
    public final Unit invoke(DialogMainLeafNotTimeBinding obj) {
        // A null binding is rejected before the dialog is touched.
        Intrinsics.checkNotNullParameter((DialogMainLeafNotTimeBinding) obj, "it");
        this.dialog.updateCountdown(this.timestamp);
        return Unit.INSTANCE;
    }
}
