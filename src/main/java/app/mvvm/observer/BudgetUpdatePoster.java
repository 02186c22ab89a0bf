/*
 * Untyped Kotlin one-argument callback that casts its argument to Bean and posts it to the view
 * model's update-budget-tag result holder.
 */
package app.mvvm.observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.BudgetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BudgetUpdatePoster extends Lambda implements Function1 {
    public final BudgetViewModel viewModel;

    public BudgetUpdatePoster(BudgetViewModel budgetViewModel) {
        super(1);
        this.viewModel = budgetViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything other than a Bean or null fails here with ClassCastException before anything is
        // posted.
        Bean bean = (Bean) obj;
        this.viewModel.getUpdateBudgetTagResult().post(bean);
        return Unit.INSTANCE;
    }
}
