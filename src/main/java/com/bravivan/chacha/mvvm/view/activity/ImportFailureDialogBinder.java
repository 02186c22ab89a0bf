/*
 * Fills the bill import dialog binding for the failure case. The title says the import failed, the
 * subtitle asks the user to try again later, tv1 gets a DialogClickListener built from the
 * captured fragment and 1, and a page_show tracking event is sent.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.melvitix.tools.base.FastDialogFragment;
import app.observer.DialogClickListener;
import com.bravivan.chacha.app.utils.BuryingPointUtils;
import com.bravivan.chacha.databinding.DialogBillImportSuccessBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportFailureDialogBinder extends Lambda<Unit> implements Function1<DialogBillImportSuccessBinding, Unit> {
    /**
     * Dialog fragment that the tv1 click listener is built from; it is fixed at construction.
     */
    public final FastDialogFragment<DialogBillImportSuccessBinding> fragment;

    public ImportFailureDialogBinder(FastDialogFragment<DialogBillImportSuccessBinding> fastDialogFragment) {
        super(1);
        this.fragment = fastDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DialogBillImportSuccessBinding dialogBillImportSuccessBinding) {
        DialogBillImportSuccessBinding dialogBillImportSuccessBinding2 = dialogBillImportSuccessBinding;
        Intrinsics.checkNotNullParameter(dialogBillImportSuccessBinding2, "binding");
        dialogBillImportSuccessBinding2.tvTitle.setText("导入失败");
        dialogBillImportSuccessBinding2.tvSubtitle.setText("请稍后再次尝试。");
        // The listener holds the fragment passed to the constructor, so each binder instance
        // belongs to one dialog.
        dialogBillImportSuccessBinding2.tv1.setOnClickListener(new DialogClickListener(this.fragment, 1));
        // Sent once per invoke, after the views are filled, with key show_type.
        BuryingPointUtils.INSTANCE.page_show("show_type", "data_import_success_pop");
        return Unit.INSTANCE;
    }
}
