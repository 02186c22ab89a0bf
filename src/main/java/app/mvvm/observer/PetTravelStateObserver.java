/*
 * LiveData observer that forwards pet-travel Beans from the view model to its current view as a
 * PetTravelCallback, with the kind set at construction choosing among three methods. It fetches
 * the view on each change and keeps no view reference of its own.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.PetTravelViewModel;

import repository.PetTravelCallback;

public final class PetTravelStateObserver implements Observer {
    public final int kind;
    public final PetTravelViewModel viewModel;

    public PetTravelStateObserver(PetTravelViewModel petTravelViewModel, int i) {
        this.kind = i;
        this.viewModel = petTravelViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 reports a landing and kind 1 a submission; all other kinds, for example 2 or -1,
        // report an area.
        switch (this.kind) {
            case 0:
                PetTravelViewModel petTravelViewModel = this.viewModel;
                Bean bean = (Bean) obj;
                // A view of another type throws ClassCastException here.
                PetTravelCallback petTravelCallback = (PetTravelCallback) petTravelViewModel.getView();
                petTravelCallback.onTravelLand(bean);
                return;
            case 1:
                PetTravelViewModel petTravelViewModel2 = this.viewModel;
                Bean bean2 = (Bean) obj;
                PetTravelCallback petTravelCallback2 = (PetTravelCallback) petTravelViewModel2.getView();
                petTravelCallback2.onTravelSubmitted(bean2);
                return;
            default:
                PetTravelViewModel petTravelViewModel3 = this.viewModel;
                Bean bean3 = (Bean) obj;
                PetTravelCallback petTravelCallback3 = (PetTravelCallback) petTravelViewModel3.getView();
                petTravelCallback3.onTravelArea(bean3);
                return;
        }
    }
}
