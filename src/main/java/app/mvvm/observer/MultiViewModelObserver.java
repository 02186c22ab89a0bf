/*
 * Serves five view model types through one class: the branch fixed at construction decides both
 * the concrete type the stored BaseViewModel is cast to and the callback interface its view is
 * cast to. Branch 0 pairs an NPC view model with onNpcDialog, 1 an annual report, 2 a ranking
 * list, 3 a statistics error, and anything else a VIP privilege. The caller must pass a view model
 * that matches the branch, or the first change fails with ClassCastException.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.NpcViewModel;
import com.bravivan.chacha.mvvm.viewmodel.OtherViewModel;
import com.bravivan.chacha.mvvm.viewmodel.RankingViewModel;
import com.bravivan.chacha.mvvm.viewmodel.StatisticViewModel;
import com.bravivan.chacha.mvvm.viewmodel.VipViewModel;

import kotlin.jvm.internal.Intrinsics;
import repository.AnnualReportCallback;
import repository.BettingRankingCallback;
import repository.ErrorCallback;
import repository.NpcCallback;
import repository.VipCallback;

/**
 * 按 branch 取对应的 ViewModel 类型并回调其视图
 */
public final class MultiViewModelObserver implements Observer {

  public final int branch;

  public final BaseViewModel viewModel;

  /**
   * For example, a VipViewModel with branch 9 works because any branch past 3 expects
   * VipViewModel, while the same view model with branch 2 throws at the RankingViewModel cast.
   */
  public MultiViewModelObserver(BaseViewModel viewModel, int branch) {
    this.branch = branch;
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object it) {
    switch (branch) {
      case 0: {
        NpcViewModel this$0 = (NpcViewModel) viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((NpcCallback) this$0.getView()).onNpcDialog(bean);
        return;
      }
      case 1: {
        OtherViewModel this$0 = (OtherViewModel) viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((AnnualReportCallback) this$0.getView()).onAnnualReport(bean);
        return;
      }
      case 2: {
        RankingViewModel this$0 = (RankingViewModel) viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((BettingRankingCallback) this$0.getView()).onRankingLoaded(bean);
        return;
      }
      case 3: {
        StatisticViewModel this$0 = (StatisticViewModel) viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The statistics view receives this value as an error through ErrorCallback, not through a
        // callback of its own.
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((ErrorCallback) this$0.getView()).onError(bean);
        return;
      }
      default: {
        VipViewModel this$0 = (VipViewModel) viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((VipCallback) this$0.getView()).onVipPrivilege(bean);
      }
    }
  }
}
