/*
 * A one-argument Kotlin function that posts the Bean it receives to the other view model's result
 * data and returns Unit.
 */
package app.mvvm.observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.OtherViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtherPostAction extends Lambda<Unit> implements Function1<Object, Unit> {

  public final OtherViewModel viewModel;

  public OtherPostAction(OtherViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(Object o) {
    // An argument that is not a Bean throws ClassCastException here, and a null one fails the
    // check that follows.
    Bean it = (Bean) o;
    Intrinsics.checkNotNullParameter(it, "it");
    viewModel.getResultData().post(it);
    // Always returns Unit.INSTANCE.
    return Unit.INSTANCE;
  }
}
