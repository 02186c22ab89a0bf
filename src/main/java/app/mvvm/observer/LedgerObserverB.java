/*
 * Forwards each observed value, cast to Bean, to the LedgerViewModel's view as a LedgerCallback.
 * The constructor index picks one of three methods: updated, deleted or record added. The view is
 * read again each time a value arrives.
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
public final class LedgerObserverB implements Observer {
    /**
     * 0 updated and 1 deleted; any other int, including negatives, reaches onLedgerRecordAdded.
     */
    public final int caseIndex;
    public final LedgerViewModel viewModel;

    public LedgerObserverB(LedgerViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                // Casting null to Bean succeeds, so a null value reaches the callback as null.
                Bean bean = (Bean) o;
                LedgerCallback ledgerCallback = (LedgerCallback) viewModel.getView();
                ledgerCallback.onLedgerUpdated(bean);
                break;
            case 1:
                Bean bean2 = (Bean) o;
                LedgerCallback ledgerCallback2 = (LedgerCallback) viewModel.getView();
                ledgerCallback2.onLedgerDeleted(bean2);
                break;
            default:
                // The default branch also covers every index other than 0 and 1, so a wrong index
                // still delivers the value, to the record-added callback.
                Bean bean3 = (Bean) o;
                LedgerCallback ledgerCallback3 = (LedgerCallback) viewModel.getView();
                ledgerCallback3.onLedgerRecordAdded(bean3);
                break;
        }
    }
}
