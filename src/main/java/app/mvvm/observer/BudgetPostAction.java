package app.mvvm.observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.BudgetViewModel;

import kotlin.jvm.internal.Intrinsics;
import common.Done;
import functions.OneArgFunction;
import lambdas.LambdaBase;

/**
 * 预算
 */
public final class BudgetPostAction extends LambdaBase implements OneArgFunction {

  public final BudgetViewModel viewModel;

  public BudgetPostAction(BudgetViewModel viewModel) {
    // 1 matches the single argument invoke takes.
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object o) {
    Bean it = (Bean) o;
    Intrinsics.checkNotNullParameter(it, "it");
    viewModel.deleteBudgetResult.post(it);
    // Always returns Done.INSTANCE; the return value carries no data.
    return Done.INSTANCE;
  }
}
