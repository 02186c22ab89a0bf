/*
 * Sends each value observed on a mission center view model to its view via MissionCallback: branch
 * 0 delivers the mission list, 1 the sign-in list and any other number a finished mission action.
 * MissionStateObserver serves the same view model and callback with three other targets, so the
 * two classes together split six results by class and branch.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.MissionCenterViewModel;

import kotlin.jvm.internal.Intrinsics;
import repository.MissionCallback;

/**
 * 任务中心
 */
public final class MissionCenterObserver implements Observer {

  public final int branch;

  public final MissionCenterViewModel viewModel;

  public MissionCenterObserver(MissionCenterViewModel viewModel, int branch) {
    this.branch = branch;
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object it) {
    switch (branch) {
      case 0: {
        MissionCenterViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((MissionCallback) (this$0.getView())).onMissionListLoaded(bean);
        return;
      }
      case 1: {
        MissionCenterViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((MissionCallback) (this$0.getView())).onSignInListLoaded(bean);
        return;
      }
      // The default case also catches negative branches; for example -1 ends at
      // onMissionActionDone.
      default: {
        MissionCenterViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((MissionCallback) this$0.getView()).onMissionActionDone(bean);
      }
    }
  }
}
