/*
 * A one-argument Kotlin function that takes a Bean and posts it to the budget view model's
 * delete-budget result, letting a callback-style caller feed that result; the arity 1 given to
 * Lambda matches the single parameter of invoke.
 */
package app.mvvm.observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.BudgetViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 预算
 */
public final class BudgetPostAction extends Lambda implements Function1 {

  public final BudgetViewModel viewModel;

  public BudgetPostAction(BudgetViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object o) {
    Bean it = (Bean) o;
    Intrinsics.checkNotNullParameter(it, "it");
    viewModel.getDeleteBudgetResult().post(it);
    // Always returns Unit.INSTANCE; the return value carries no data.
    return Unit.INSTANCE;
  }
}
