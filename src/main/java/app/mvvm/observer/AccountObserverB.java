/*
 * Passes each observed value, cast to Bean, to one of four AccountCallback methods on the
 * AccountViewModel's current view. An index fixed at construction picks the method, so one
 * instance is needed for each method. The view is looked up through getView on every change.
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
public final class AccountObserverB implements Observer {
    /**
     * Holds 0 for account types, 1 for an action result and 2 for sync done. Every other int
     * reaches onAccountSyncResult through the default branch.
     */
    public final int caseIndex;
    public final AccountViewModel viewModel;

    public AccountObserverB(AccountViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                // A null value passes this cast and reaches the callback as null. A value that is
                // not a Bean throws ClassCastException before the view is touched.
                Bean bean = (Bean) o;
                // If getView returns null, the cast still succeeds, and the call on the next line
                // throws NullPointerException.
                AccountCallback accountCallback = (AccountCallback) viewModel.getView();
                accountCallback.onAccountTypesLoaded(bean);
                break;
            case 1:
                Bean bean2 = (Bean) o;
                AccountCallback accountCallback2 = (AccountCallback) viewModel.getView();
                accountCallback2.onAccountActionDone(bean2);
                break;
            case 2:
                Bean bean3 = (Bean) o;
                AccountCallback accountCallback3 = (AccountCallback) viewModel.getView();
                accountCallback3.onAccountSyncDone(bean3);
                break;
            default:
                Bean bean4 = (Bean) o;
                AccountCallback accountCallback4 = (AccountCallback) viewModel.getView();
                accountCallback4.onAccountSyncResult(bean4);
        }
    }
}
