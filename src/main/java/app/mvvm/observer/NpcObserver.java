/*
 * Routes each observed value of an NPC view model to its view, cast to NpcCallback: branch 0 gives
 * the NPC list and any other number the next NPC. MultiViewModelObserver with branch 0 reaches the
 * same callback type through onNpcDialog.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.NpcViewModel;

import kotlin.jvm.internal.Intrinsics;
import repository.NpcCallback;

/**
 * NPC
 */
public final class NpcObserver implements Observer {

  public final int branch;

  public final NpcViewModel viewModel;

  public NpcObserver(NpcViewModel viewModel, int branch) {
    this.branch = branch;
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object it) {
    switch (branch) {
      case 0: {
        NpcViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        // A null view model or value fails here before the view is touched.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((NpcCallback) (this$0.getView())).onNpcListLoaded(bean);
        return;
      }
      default: {
        NpcViewModel this$0 = viewModel;
        Bean bean = (Bean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        ((NpcCallback) this$0.getView()).onNpcNext(bean);
      }
    }
  }
}
