/*
 * Fills the bill import dialog binding for the success case. The title says the import succeeded,
 * the subtitle points to the imported-records management page, tv1 gets a
 * DialogButtonClickListener built from the captured fragment and 0, and a page_show event is sent.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.melvitix.tools.base.FastDialogFragment;
import app.observer.DialogButtonClickListener;
import com.bravivan.chacha.app.utils.BuryingPointUtils;
import com.bravivan.chacha.databinding.DialogBillImportSuccessBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportSuccessDialogBinder extends Lambda<Unit> implements Function1<DialogBillImportSuccessBinding, Unit> {
    /**
     * Fragment whose dialog the tv1 listener acts on; it is set once in the constructor.
     */
    public final FastDialogFragment<DialogBillImportSuccessBinding> fragment;

    public ImportSuccessDialogBinder(FastDialogFragment<DialogBillImportSuccessBinding> fastDialogFragment) {
        super(1);
        this.fragment = fastDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DialogBillImportSuccessBinding dialogBillImportSuccessBinding) {
        DialogBillImportSuccessBinding dialogBillImportSuccessBinding2 = dialogBillImportSuccessBinding;
        Intrinsics.checkNotNullParameter(dialogBillImportSuccessBinding2, "binding");
        dialogBillImportSuccessBinding2.tvTitle.setText("导入成功");
        dialogBillImportSuccessBinding2.tvSubtitle.setText("可以在已导入管理页面，管理所有的导入记录。");
        // This uses DialogButtonClickListener with 0, where the failure binder uses
        // DialogClickListener with 1.
        dialogBillImportSuccessBinding2.tv1.setOnClickListener(new DialogButtonClickListener(this.fragment, 0));
        // Logged after the views are set up, with key show_type, on each invoke.
        BuryingPointUtils.INSTANCE.page_show("show_type", "data_import_success_pop");
        return Unit.INSTANCE;
    }
}
