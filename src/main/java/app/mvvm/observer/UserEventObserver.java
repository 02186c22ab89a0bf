/*
 * Delivers each observed value of a user view model to the view through UserCallback, choosing the
 * callback by the branch stored at construction. Branch 0 reports a successful login, 1 a finished
 * user action and 2 a password change, and any number no case matches reaches onAvatarsLoaded.
 * Together with UserStateObserver it splits the user view model's results across two classes, each
 * instance fixed to one target.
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
public final class UserEventObserver implements Observer {

  /**
   * 0 is login, 1 is third-party login, 2 is password, 3 is the nickname change, and anything else is
   * avatars.
   */
  public final int branch;

  public final UserViewModel viewModel;

  /**
   * Nothing checks the branch; for example 4, 10 and -1 all end at onAvatarsLoaded.
   */
  public UserEventObserver(UserViewModel viewModel, int branch) {
    this.branch = branch;
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object it) {
    switch (branch) {
      case 0: {
        UserViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        // Every case makes the same two checks, so a null value fails with an exception before the
        // view is requested.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((UserCallback) (this$0.getView())).onLoginSucceeded(bean);
        return;
      }
      case 1: {
        UserViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((UserCallback) (this$0.getView())).onUserActionDone(bean);
        return;
      }
      case 2: {
        UserViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((UserCallback) (this$0.getView())).onPasswordChanged(bean);
        return;
      }
      case 3: {
        UserViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((UserCallback) (this$0.getView())).onPasswordChanged(bean);
        return;
      }
      default: {
        UserViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((UserCallback) this$0.getView()).onAvatarsLoaded(bean);
      }
    }
  }
}
