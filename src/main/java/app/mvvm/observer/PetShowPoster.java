/*
 * Kotlin one-argument callback that casts its argument to Bean and hands it to the pet-show view
 * model's result holder through post, then returns Unit.
 */
package app.mvvm.observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.PetShowViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PetShowPoster extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PetShowViewModel viewModel;

    public PetShowPoster(PetShowViewModel petShowViewModel) {
        // Arity 1 for the Kotlin Lambda base class.
        super(1);
        this.viewModel = petShowViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        Bean bean = (Bean) obj;
        this.viewModel.getResultLiveData().post(bean);
        return Unit.INSTANCE;
    }
}
