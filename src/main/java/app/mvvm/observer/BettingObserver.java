/*
 * Forwards each observed value of a betting view model to that view model's view, which must
 * implement BettingCallback. The branch fixed at construction picks the target, so one class can
 * serve two observed sources.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.BettingViewModel;

import kotlin.jvm.internal.Intrinsics;
import repository.BettingCallback;

/**
 * 下注
 */
public final class BettingObserver implements Observer {

  /**
   * 0 sends values to onBettingRule; every other number, negative ones included, sends them to
   * onBettingResult.
   */
  public final int branch;

  public final BettingViewModel viewModel;

  public BettingObserver(BettingViewModel viewModel, int branch) {
    this.branch = branch;
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object it) {
    switch (branch) {
      case 0: {
        BettingViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        // Both checks throw before the view is reached if the view model or the value is null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((BettingCallback) (this$0.getView())).onBettingRule(bean);
        return;
      }
      default: {
        BettingViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((BettingCallback) this$0.getView()).onBettingResult(bean);
      }
    }
  }
}
