/*
 * Kotlin one-argument callback that casts its argument to Bean, posts it to the pet-travel view
 * model's result holder and then returns Unit.
 */
package app.mvvm.observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.PetTravelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PetTravelPoster extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PetTravelViewModel viewModel;

    public PetTravelPoster(PetTravelViewModel petTravelViewModel) {
        super(1);
        this.viewModel = petTravelViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Input that is not a Bean throws ClassCastException before anything is posted.
        Bean bean = (Bean) obj;
        this.viewModel.getResultData().post(bean);
        return Unit.INSTANCE;
    }
}
