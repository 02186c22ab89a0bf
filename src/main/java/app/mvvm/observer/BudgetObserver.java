/*
 * Delivers each observed value of a budget view model to the view through BudgetCallback, choosing
 * by the fixed branch between a loaded budget (0), a finished action (1) and a deletion (anything
 * else). BudgetEventObserver covers the sync, create, error and save callbacks of the same view
 * model in the same way.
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
public final class BudgetObserver implements Observer {

  public final int branch;

  public final BudgetViewModel viewModel;

  public BudgetObserver(BudgetViewModel viewModel, int branch) {
    this.branch = branch;
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object it) {
    // Negative branches also fall to the deletion case, since only 0 and 1 are matched.
    switch (branch) {
      case 0: {
        BudgetViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((BudgetCallback) (this$0.getView())).onBudgetLoaded(bean);
        return;
      }
      case 1: {
        BudgetViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((BudgetCallback) (this$0.getView())).onBudgetActionDone(bean);
        return;
      }
      default: {
        BudgetViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((BudgetCallback) (this$0.getView())).onBudgetDeleted(bean);
      }
    }
  }
}
