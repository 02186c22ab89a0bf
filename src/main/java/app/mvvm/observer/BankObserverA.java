/*
 * Observes changes and sends each value, cast to Bean, to one of five BankCallback methods on the
 * BankViewModel's view. The method depends only on the index given at construction. The view model
 * and the view are read again on each delivery, so the observer holds no state besides these two
 * final fields.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.BankViewModel;

import repository.BankCallback;

/*
 *  Observer for BankViewModel
 *  (the index selects which view callback receives the value)
 * */
public final class BankObserverA implements Observer {
    /**
     * Cases 0 to 3 map to modes, wishes, plans and done. Any value outside 0..3 lands in default
     * and calls onBankPlanSubscribed, so an out-of-range index fails silently instead of throwing.
     */
    public final int caseIndex;
    public final BankViewModel viewModel;

    public BankObserverA(BankViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                Bean bean = (Bean) o;
                // Casting the view to BankCallback throws ClassCastException unless the object
                // getView returns implements that interface.
                BankCallback bankCallback = (BankCallback) viewModel.getView();
                bankCallback.onBankModes(bean);
                break;
            case 1:
                Bean bean2 = (Bean) o;
                BankCallback bankCallback2 = (BankCallback) viewModel.getView();
                bankCallback2.onBankWishes(bean2);
                break;
            case 2:
                Bean bean3 = (Bean) o;
                BankCallback bankCallback3 = (BankCallback) viewModel.getView();
                bankCallback3.onBankPlans(bean3);
                break;
            case 3:
                Bean bean4 = (Bean) o;
                BankCallback bankCallback4 = (BankCallback) viewModel.getView();
                bankCallback4.onBankDone(bean4);
                break;
            default:
                // This branch also catches negative indices, so the value is still delivered, just
                // to the subscription callback.
                Bean bean5 = (Bean) o;
                BankCallback bankCallback5 = (BankCallback) viewModel.getView();
                bankCallback5.onBankPlanSubscribed(bean5);
                break;
        }
    }
}
