/*
 * Hands each observed value of a message-type view model to the view, which must implement
 * SocialMsgCallback, with the constructor's branch choosing the target: 0 for system messages, 1
 * for new fans and any other number for a follow result. The view is fetched on every change
 * rather than kept, so whichever view the view model holds at that moment is the one notified.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.MessageTypeViewModel;

import kotlin.jvm.internal.Intrinsics;
import repository.SocialMsgCallback;

/**
 * 消息类型
 */
public final class MessageTypeObserver2 implements Observer {

  public final int branch;

  public final MessageTypeViewModel viewModel;

  public MessageTypeObserver2(MessageTypeViewModel viewModel, int branch) {
    this.branch = branch;
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object it) {
    // In every case, a value of the wrong type fails with ClassCastException at the Bean cast.
    switch (branch) {
      case 0: {
        MessageTypeViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((SocialMsgCallback) (this$0.getView())).onSystemMsgLoaded(bean);
        return;
      }
      case 1: {
        MessageTypeViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((SocialMsgCallback) (this$0.getView())).onNewFansLoaded(bean);
        return;
      }
      default: {
        MessageTypeViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((SocialMsgCallback) (this$0.getView())).onFollowResult(bean);
      }
    }
  }
}
