/*
 * A one-argument action that receives the VIP privilege dialog's binding. It sets the tvOpen
 * view's click listener to a DialogChoiceListener built from the held activity, the dialog and the
 * value 2.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.observer.DialogChoiceListener;

import com.bravivan.chacha.databinding.DialogVipPrivilegeBinding;
import com.bravivan.chacha.mvvm.view.dialog.VipPrivilegeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VipPrivilegeBindingAction extends Lambda<Unit> implements Function1<DialogVipPrivilegeBinding, Unit> {
    public final VipActivity2 $activity;
    public final VipPrivilegeDialog $dialog;

    public VipPrivilegeBindingAction(VipActivity2 vipActivity2, VipPrivilegeDialog vipPrivilegeDialog) {
        super(1);
        this.$activity = vipActivity2;
        this.$dialog = vipPrivilegeDialog;
    }

    @Override
    public final Unit invoke(DialogVipPrivilegeBinding obj) {
        DialogVipPrivilegeBinding dialogVipPrivilegeBinding = (DialogVipPrivilegeBinding) obj;
        // A null binding is rejected before any view is touched.
        Intrinsics.checkNotNullParameter(dialogVipPrivilegeBinding, "it");
        View view = dialogVipPrivilegeBinding.tvOpen;
        VipActivity2 vipActivity2 = this.$activity;
        VipPrivilegeDialog vipPrivilegeDialog = this.$dialog;
        // setOnClickListener keeps only one listener, so each invocation replaces any listener set
        // earlier on tvOpen.
        view.setOnClickListener(new DialogChoiceListener(vipActivity2, vipPrivilegeDialog, 2));
        return Unit.INSTANCE;
    }
}
