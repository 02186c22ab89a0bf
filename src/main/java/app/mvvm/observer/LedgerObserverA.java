/*
 * Passes each observed value, cast to Bean, to one of three LedgerCallback methods on the
 * LedgerViewModel's view. An index fixed at construction makes the choice, and the view is fetched
 * again on each change.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.LedgerViewModel;

import repository.LedgerCallback;

/*
 *  Observer for LedgerViewModel
 *  (the index selects which view callback receives the value)
 * */
public final class LedgerObserverA implements Observer {
    /**
     * 0 types and 1 detail; any other int reaches onLedgerCovers.
     */
    public final int caseIndex;
    public final LedgerViewModel viewModel;

    public LedgerObserverA(LedgerViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                Bean bean = (Bean) o;
                // A non-LedgerCallback view throws ClassCastException here. A non-Bean value has
                // already thrown on the line above.
                LedgerCallback ledgerCallback = (LedgerCallback) viewModel.getView();
                ledgerCallback.onLedgerTypes(bean);
                break;
            case 1:
                ((LedgerCallback) viewModel.getView()).onLedgerDetail((Bean) o);
                break;
            default:
                ((LedgerCallback) viewModel.getView()).onLedgerCovers((Bean) o);
                break;
        }
    }
}
