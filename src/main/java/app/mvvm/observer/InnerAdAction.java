/*
 * Kotlin one-argument callback that casts its argument to Bean and passes it to the inner-ad view
 * model's current view, treated as an InnerAdCallback, through onInnerAdLoaded.
 */
package app.mvvm.observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.InnerAdViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import repository.InnerAdCallback;

public final class InnerAdAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final InnerAdViewModel viewModel;

    public InnerAdAction(InnerAdViewModel innerAdViewModel) {
        super(1);
        this.viewModel = innerAdViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Both casts throw ClassCastException if the argument or the view has a different type.
        Bean bean = (Bean) obj;
        ((InnerAdCallback) this.viewModel.getView()).onInnerAdLoaded(bean);
        return Unit.INSTANCE;
    }
}
