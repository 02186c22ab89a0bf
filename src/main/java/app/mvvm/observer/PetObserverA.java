/*
 * Passes each observed value, cast to Bean, to the PetCallback view of a PetViewModel. Index 0
 * sends it to onPetUpdated; every other index sends it to onPetShowList.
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
public final class PetObserverA implements Observer {
    /**
     * Any value except 0, negative ones included, selects onPetShowList.
     */
    public final int caseIndex;
    public final PetViewModel viewModel;

    public PetObserverA(PetViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                Bean bean = (Bean) o;
                // The view is fetched on each change. A view that is not a PetCallback throws
                // ClassCastException.
                PetCallback petCallback = (PetCallback) viewModel.getView();
                petCallback.onPetUpdated(bean);
                break;
            default:
                ((PetCallback) viewModel.getView()).onPetShowList((Bean) o);
                break;
        }
    }
}
