/*
 * Passes each observed value of a user view model to its view, cast to UserCallback, with the
 * constructor's branch choosing the event: 0 an updated token, 1 a loaded user, 2 a deleted
 * device, 3 a refreshed user and any other number a received error code. The view is looked up on
 * each change, so the observer holds only the view model.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.UserViewModel;

import kotlin.jvm.internal.Intrinsics;
import repository.UserCallback;

/**
 * 用户
 */
public final class UserStateObserver implements Observer {

  public final int branch;

  public final UserViewModel viewModel;

  public UserStateObserver(UserViewModel viewModel, int branch) {
    this.branch = branch;
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object it) {
    switch (branch) {
      case 0: {
        UserViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        // Both checks throw before the callback if the view model or the value is null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((UserCallback) (this$0.getView())).onTokenUpdated(bean);
        return;
      }
      case 1: {
        UserViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((UserCallback) (this$0.getView())).onUserLoaded(bean);
        return;
      }
      case 2: {
        UserViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((UserCallback) (this$0.getView())).onDeviceDeleted(bean);
        return;
      }
      case 3: {
        UserViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((UserCallback) (this$0.getView())).onUserRefreshed(bean);
        return;
      }
      // Error codes arrive here as a Bean, and only when no earlier case matched, so branches 4
      // and -2 both land in onErrorCodeReceived.
      default: {
        UserViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((UserCallback) this$0.getView()).onErrorCodeReceived(bean);
      }
    }
  }
}
