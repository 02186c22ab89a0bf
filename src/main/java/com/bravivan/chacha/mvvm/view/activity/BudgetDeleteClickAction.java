/*
 * No-argument action that captures a BudgetActivity and a budget id. When invoked, it has the
 * activity's BudgetViewModel launch a DeleteBudgetCoroutine for that id, with BudgetPostAction
 * handling success and ErrorPrinter handling failure.
 */
package com.bravivan.chacha.mvvm.view.activity;

import app.mvvm.observer.ErrorPrinter;
import app.mvvm.observer.DeleteBudgetCoroutine;
import app.mvvm.observer.BudgetPostAction;
import com.bravivan.chacha.mvvm.viewmodel.BudgetViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BudgetDeleteClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final BudgetActivity activity;
    /**
     * Id of the budget to delete, fixed when the action is created.
     */
    public final long budgetId;

    public BudgetDeleteClickAction(BudgetActivity budgetActivity, long j) {
        super(0);
        this.activity = budgetActivity;
        this.budgetId = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        BudgetViewModel viewModel = this.activity.getViewModel();
        long j = this.budgetId;
        Objects.requireNonNull(viewModel);
        // The launcher is configured with both handlers first, and the final launch call starts
        // the run.
        viewModel.launcher(new DeleteBudgetCoroutine(viewModel, j)).success(new BudgetPostAction(viewModel)).fail(ErrorPrinter.INSTANCE).launch();
        return Unit.INSTANCE;
    }
}
