/*
 * Passes each observed value of a bill view model to the view, which must implement
 * BillImportCallback, choosing onImportResult or onDeleteSuccess from the branch given at
 * construction. BillEventObserver with branch 0 also reaches onDeleteSuccess, so the same view
 * callback can be fed from two observers.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.BillViewModel;

import kotlin.jvm.internal.Intrinsics;
import repository.BillImportCallback;

/**
 * 账单
 */
public final class BillStateObserver implements Observer {

  /**
   * 0 is the import result; any other value is the delete result.
   */
  public final int branch;

  public final BillViewModel viewModel;

  /**
   * The branch is stored once and never changes, so an instance always routes to the same
   * callback; each observed source needs its own instance.
   */
  public BillStateObserver(BillViewModel viewModel, int branch) {
    this.branch = branch;
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object it) {
    // Every branch other than 0 reaches onDeleteSuccess.
    switch (branch) {
      case 0: {
        BillViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((BillImportCallback) (this$0.getView())).onImportResult(bean);
        return;
      }
      default: {
        BillViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((BillImportCallback) this$0.getView()).onDeleteSuccess(bean);
      }
    }
  }
}
