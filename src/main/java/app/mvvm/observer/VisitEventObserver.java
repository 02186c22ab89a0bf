/*
 * Forwards each observed value of a visit view model to the view, which must implement
 * VisitCallback. The branch fixed at construction selects a loaded visit (0), a changed zan state
 * (1), a finished visit (2) or, for any other number, onVisitPassword. VisitObserver covers four
 * further VisitCallback methods for the same view model in the same way.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.VisitViewModel;

import kotlin.jvm.internal.Intrinsics;
import repository.VisitCallback;

/**
 * 访问
 */
public final class VisitEventObserver implements Observer {

  public final int branch;

  public final VisitViewModel viewModel;

  /**
   * Any integer is accepted; 3 and 99 both reach onVisitPassword.
   */
  public VisitEventObserver(VisitViewModel viewModel, int branch) {
    this.branch = branch;
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object it) {
    switch (branch) {
      case 0: {
        VisitViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        // A null value fails here, so the view never receives a null Bean.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((VisitCallback) (this$0.getView())).onVisitLoaded(bean);
        return;
      }
      case 1: {
        VisitViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((VisitCallback) (this$0.getView())).onVisitZanChanged(bean);
        return;
      }
      case 2: {
        VisitViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((VisitCallback) (this$0.getView())).onVisitDone(bean);
        return;
      }
      default: {
        VisitViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((VisitCallback) this$0.getView()).onVisitPassword(bean);
        return;
      }
    }
  }
}
