/*
 * Hands each observed value, cast to Bean, to the PetViewModel's view as a PetCallback. Index 0
 * sends it to onPetLoaded; any other index sends it to onPetResult.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.PetViewModel;

import repository.PetCallback;

/*
 *  Observer for PetViewModel
 *  (the index selects which view callback receives the value)
 * */
public final class PetObserverB implements Observer {
    /**
     * Only 0 is distinguished; all other ints, negative ones included, go to onPetResult.
     */
    public final int caseIndex;
    public final PetViewModel viewModel;

    public PetObserverB(PetViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                // A non-Bean value throws ClassCastException. A null value passes through as null.
                Bean bean = (Bean) o;
                PetCallback petCallback = (PetCallback) viewModel.getView();
                petCallback.onPetLoaded(bean);
                break;
            default:
                Bean bean2 = (Bean) o;
                PetCallback petCallback2 = (PetCallback) viewModel.getView();
                petCallback2.onPetResult(bean2);
                break;
        }
    }
}
