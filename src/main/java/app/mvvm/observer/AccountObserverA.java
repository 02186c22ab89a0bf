/*
 * Acts as an androidx lifecycle Observer that passes each changed value, cast to Bean, to one
 * AccountCallback method on the AccountViewModel's view. The constructor fixes which method is
 * used, so each callback needs its own instance.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.AccountViewModel;

import repository.AccountCallback;

/*
 *  Observer for AccountViewModel
 *  (the index selects which view callback receives the value)
 * */
public final class AccountObserverA implements Observer {
    /**
     * Fixed per instance. 0 and 1 have their own cases, and any other int, negative ones included,
     * goes to onAccountTransferPageLoaded.
     */
    public final int caseIndex;
    public final AccountViewModel viewModel;

    public AccountObserverA(AccountViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                Bean bean = (Bean) o;
                // The view is fetched from the view model on every change, not kept in a field. If
                // that view is not an AccountCallback, the cast throws ClassCastException.
                AccountCallback accountCallback = (AccountCallback) viewModel.getView();
                accountCallback.onBankPlanSubmitted(bean);
                break;
            case 1:
                ((AccountCallback) viewModel.getView()).onAccountChangePageLoaded((Bean) o);
                break;
            default:
                ((AccountCallback) viewModel.getView()).onAccountTransferPageLoaded((Bean) o);
        }
    }
}
