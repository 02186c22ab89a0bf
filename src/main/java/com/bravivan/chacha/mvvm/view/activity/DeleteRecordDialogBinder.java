/*
 * Sets the delete dialog's subtitle to a warning that deleting this import record clears every
 * entry it imported, and asks for confirmation.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.bravivan.chacha.databinding.DialogDeleteBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteRecordDialogBinder extends Lambda<Unit> implements Function1<DialogDeleteBinding, Unit> {
    /**
     * There are no fields, so one shared instance serves every caller.
     */
    public static final DeleteRecordDialogBinder INSTANCE = new DeleteRecordDialogBinder();

    public DeleteRecordDialogBinder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DialogDeleteBinding dialogDeleteBinding) {
        DialogDeleteBinding dialogDeleteBinding2 = dialogDeleteBinding;
        // A null binding is rejected here with the name it, before the subtitle is touched.
        Intrinsics.checkNotNullParameter(dialogDeleteBinding2, "it");
        dialogDeleteBinding2.tvSubtitle.setText("删除会将此次导入的所有账目全部清除，确认要删除此次导入记录吗？");
        return Unit.INSTANCE;
    }
}
