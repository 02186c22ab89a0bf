/*
 * LiveData observer for pet-show state changes that calls one of five PetShowCallback methods on
 * the view model's current view, chosen by a kind fixed at construction. Each change casts the
 * value to Bean and the view to PetShowCallback before the call, so both must have those types,
 * although null values pass the cast.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.PetShowViewModel;

import repository.PetShowCallback;

public final class PetShowStateObserver implements Observer {
    /**
     * Routing key in which 0 means list, 1 submitted, 2 result and 3 removed; any other value
     * means sold.
     */
    public final int kind;
    public final PetShowViewModel viewModel;

    public PetShowStateObserver(PetShowViewModel petShowViewModel, int i) {
        this.kind = i;
        this.viewModel = petShowViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only 0 to 3 are matched explicitly, so kinds such as 4, 5 or -1 all end in the default
        // branch and report a sale.
        switch (this.kind) {
            case 0:
                PetShowViewModel petShowViewModel = this.viewModel;
                Bean bean = (Bean) obj;
                PetShowCallback petShowCallback = (PetShowCallback) petShowViewModel.getView();
                petShowCallback.onPetShowList(bean);
                return;
            case 1:
                PetShowViewModel petShowViewModel2 = this.viewModel;
                Bean bean2 = (Bean) obj;
                PetShowCallback petShowCallback2 = (PetShowCallback) petShowViewModel2.getView();
                petShowCallback2.onPetShowSubmitted(bean2);
                return;
            case 2:
                PetShowViewModel petShowViewModel3 = this.viewModel;
                Bean bean3 = (Bean) obj;
                PetShowCallback petShowCallback3 = (PetShowCallback) petShowViewModel3.getView();
                petShowCallback3.onPetShowResult(bean3);
                return;
            case 3:
                PetShowViewModel petShowViewModel4 = this.viewModel;
                Bean bean4 = (Bean) obj;
                PetShowCallback petShowCallback4 = (PetShowCallback) petShowViewModel4.getView();
                petShowCallback4.onPetShowRemoved(bean4);
                return;
            default:
                PetShowViewModel petShowViewModel5 = this.viewModel;
                Bean bean5 = (Bean) obj;
                PetShowCallback petShowCallback5 = (PetShowCallback) petShowViewModel5.getView();
                petShowCallback5.onPetShowSold(bean5);
                return;
        }
    }
}
