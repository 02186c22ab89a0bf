package app.mvvm.observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.OtherViewModel;

import kotlin.jvm.internal.Intrinsics;
import common.Done;
import functions.OneArgFunction;
import lambdas.LambdaBase;

/**
 * Posts each Bean it receives to the ViewModel's resultData.
 */
public final class OtherPostAction extends LambdaBase implements OneArgFunction {

  public final OtherViewModel viewModel;

  public OtherPostAction(OtherViewModel viewModel) {
    // 1 matches the single argument invoke takes.
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object o) {
    Bean it = (Bean) o;
    Intrinsics.checkNotNullParameter(it, "it");
    viewModel.resultData.post(it);
    // Always returns Done.INSTANCE.
    return Done.INSTANCE;
  }
}
