/*
 * LiveData observer for pet-show results in which each instance carries a kind, set once at
 * construction, that selects which of four PetShowCallback methods receives the changed Bean. It
 * reads the view model's view again on each change and casts it to PetShowCallback, so the view
 * model must hold a view of that type whenever the observed value changes.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.PetShowViewModel;

import repository.PetShowCallback;

public final class PetShowObserver implements Observer {
    public final int kind;
    public final PetShowViewModel viewModel;

    public PetShowObserver(PetShowViewModel petShowViewModel, int i) {
        this.kind = i;
        this.viewModel = petShowViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kinds 0, 1 and 2 go to detail, record and completion; every other kind, such as 3 or -1,
        // goes to onPetShowDone.
        switch (this.kind) {
            case 0:
                PetShowViewModel petShowViewModel = this.viewModel;
                // A value that is not a Bean throws ClassCastException.
                Bean bean = (Bean) obj;
                PetShowCallback petShowCallback = (PetShowCallback) petShowViewModel.getView();
                petShowCallback.onPetShowDetail(bean);
                return;
            case 1:
                PetShowViewModel petShowViewModel2 = this.viewModel;
                Bean bean2 = (Bean) obj;
                PetShowCallback petShowCallback2 = (PetShowCallback) petShowViewModel2.getView();
                petShowCallback2.onPetShowRecord(bean2);
                return;
            case 2:
                PetShowViewModel petShowViewModel3 = this.viewModel;
                Bean bean3 = (Bean) obj;
                PetShowCallback petShowCallback3 = (PetShowCallback) petShowViewModel3.getView();
                petShowCallback3.onPetShowCompleted(bean3);
                return;
            default:
                PetShowViewModel petShowViewModel4 = this.viewModel;
                Bean bean4 = (Bean) obj;
                PetShowCallback petShowCallback4 = (PetShowCallback) petShowViewModel4.getView();
                petShowCallback4.onPetShowDone(bean4);
                return;
        }
    }
}
