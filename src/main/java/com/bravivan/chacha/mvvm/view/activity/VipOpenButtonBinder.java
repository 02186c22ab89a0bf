/*
 * Binds the VIP privilege dialog's open button: invoke attaches to tvOpen a DialogChoiceListener
 * built from the captured NewVipActivity, the VipPrivilegeDialog and the value 1.
 */
package com.bravivan.chacha.mvvm.view.activity;

import app.observer.DialogChoiceListener;
import com.bravivan.chacha.databinding.DialogVipPrivilegeBinding;
import com.bravivan.chacha.mvvm.view.dialog.VipPrivilegeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipOpenButtonBinder extends Lambda<Unit> implements Function1<DialogVipPrivilegeBinding, Unit> {
    public final NewVipActivity activity;
    /**
     * The dialog given to the listener alongside the activity; both are fixed at construction.
     */
    public final VipPrivilegeDialog dialog;

    public VipOpenButtonBinder(NewVipActivity newVipActivity, VipPrivilegeDialog vipPrivilegeDialog) {
        super(1);
        this.activity = newVipActivity;
        this.dialog = vipPrivilegeDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DialogVipPrivilegeBinding dialogVipPrivilegeBinding) {
        DialogVipPrivilegeBinding dialogVipPrivilegeBinding2 = dialogVipPrivilegeBinding;
        // A null binding throws here with the name it, so no listener is attached.
        Intrinsics.checkNotNullParameter(dialogVipPrivilegeBinding2, "it");
        // Each invoke installs a new listener, replacing any listener tvOpen already had.
        dialogVipPrivilegeBinding2.tvOpen.setOnClickListener(new DialogChoiceListener(this.activity, this.dialog, 1));
        return Unit.INSTANCE;
    }
}
