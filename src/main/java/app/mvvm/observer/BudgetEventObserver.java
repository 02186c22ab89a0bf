/*
 * Routes each value observed for a budget view model to the view, cast to BudgetCallback, using
 * the branch set at construction: 0 for a sync result, 1 for creation, 2 for an error and any
 * other number for a save. Each case checks its inputs before the call, so a null value fails with
 * an exception instead of reaching the view.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.BudgetViewModel;

import kotlin.jvm.internal.Intrinsics;
import repository.BudgetCallback;

/**
 * 预算
 */
public final class BudgetEventObserver implements Observer {

  public final int branch;

  public final BudgetViewModel viewModel;

  /**
   * Any integer is accepted; for example branch 7 behaves the same as 3 and ends at onBudgetSaved.
   */
  public BudgetEventObserver(BudgetViewModel viewModel, int branch) {
    this.branch = branch;
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object it) {
    switch (branch) {
      case 0: {
        BudgetViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((BudgetCallback) (this$0.getView())).onBudgetSynced(bean);
        return;
      }
      case 1: {
        BudgetViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((BudgetCallback) (this$0.getView())).onBudgetCreated(bean);
        return;
      }
      case 2: {
        BudgetViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        // Errors arrive here as a Bean like any other result, not as a thrown exception.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((BudgetCallback) (this$0.getView())).onBudgetError(bean);
        return;
      }
      default: {
        BudgetViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((BudgetCallback) this$0.getView()).onBudgetSaved(bean);
      }
    }
  }
}
