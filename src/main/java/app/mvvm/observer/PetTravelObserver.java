/*
 * LiveData observer that passes a pet-travel Bean to the view model's current view, cast to
 * PetTravelCallback, and uses the kind fixed at construction to choose between two methods.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.PetTravelViewModel;

import repository.PetTravelCallback;

public final class PetTravelObserver implements Observer {
    public final int kind;
    public final PetTravelViewModel viewModel;

    public PetTravelObserver(PetTravelViewModel petTravelViewModel, int i) {
        this.kind = i;
        this.viewModel = petTravelViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 calls onTravelLoaded and every other kind, such as 1 or 5, calls onTravelMore, so
        // no kind is rejected.
        switch (this.kind) {
            case 0:
                PetTravelViewModel petTravelViewModel = this.viewModel;
                // The cast fails with ClassCastException for a value that is not a Bean.
                Bean bean = (Bean) obj;
                PetTravelCallback petTravelCallback = (PetTravelCallback) petTravelViewModel.getView();
                petTravelCallback.onTravelLoaded(bean);
                return;
            default:
                PetTravelViewModel petTravelViewModel2 = this.viewModel;
                Bean bean2 = (Bean) obj;
                PetTravelCallback petTravelCallback2 = (PetTravelCallback) petTravelViewModel2.getView();
                petTravelCallback2.onTravelMore(bean2);
                return;
        }
    }
}
