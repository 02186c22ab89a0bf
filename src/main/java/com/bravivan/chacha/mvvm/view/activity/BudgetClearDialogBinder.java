/*
 * Fills a delete-confirmation dialog binding for clearing the budget: the subtitle warns that
 * setting the total budget to 0 also clears the category budgets, and asks for confirmation.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.bravivan.chacha.databinding.DialogDeleteBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BudgetClearDialogBinder extends Lambda<Unit> implements Function1<DialogDeleteBinding, Unit> {
    /**
     * Holds no state, so the single shared instance is reused by every caller.
     */
    public static final BudgetClearDialogBinder INSTANCE = new BudgetClearDialogBinder();

    public BudgetClearDialogBinder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DialogDeleteBinding dialogDeleteBinding) {
        DialogDeleteBinding dialogDeleteBinding2 = dialogDeleteBinding;
        // A null binding throws here, with the name dialogBinding, before any text is set.
        Intrinsics.checkNotNullParameter(dialogDeleteBinding2, "dialogBinding");
        dialogDeleteBinding2.tvSubtitle.setText("总预算设为0，分类预算也将清除。确定清除吗？");
        return Unit.INSTANCE;
    }
}
