/*
 * Kotlin one-argument callback that hands each Bean it receives to the budget view model's
 * update-budget result holder through post.
 */
package app.mvvm.observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.BudgetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BudgetChangePoster extends Lambda<Unit> implements Function1<Bean<Object>, Unit> {
    public final BudgetViewModel viewModel;

    public BudgetChangePoster(BudgetViewModel budgetViewModel) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.viewModel = budgetViewModel;
    }

    @Override
    public final Unit invoke(Bean<Object> bean) {
        this.viewModel.getUpdateBudgetResult().post(bean);
        return Unit.INSTANCE;
    }
}
