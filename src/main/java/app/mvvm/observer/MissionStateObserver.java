/*
 * Passes each observed value of a mission center view model to the view as a MissionCallback. The
 * fixed branch picks between a sign-in success (0), onGoldCoinReceived (1) and a loaded ad reward
 * (any other number).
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
public final class MissionStateObserver implements Observer {

  public final int branch;

  public final MissionCenterViewModel viewModel;

  /**
   * The view model is stored, not the view, so each change calls getView() afresh; if that view
   * does not implement MissionCallback, the cast throws ClassCastException.
   */
  public MissionStateObserver(MissionCenterViewModel viewModel, int branch) {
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
        ((MissionCallback) (this$0.getView())).onSignInSuccess(bean);
        return;
      }
      case 1: {
        MissionCenterViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((MissionCallback) (this$0.getView())).onGoldCoinReceived(bean);
        return;
      }
      default: {
        MissionCenterViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((MissionCallback) this$0.getView()).onAdRewardLoaded(bean);
      }
    }
  }
}
