/*
 * Routes each observed value, cast to Bean, to one of five BankCallback methods on the
 * BankViewModel's view. The index chosen at construction picks the method. Each of its cases does
 * the same three steps: cast the value, fetch and cast the view, then call the method.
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
public final class BankObserverB implements Observer {
    /**
     * 0 covers, 1 plan submitted, 2 single plan, 3 updated. Any other int, including 4 or -1, ends
     * in onBankCancelled.
     */
    public final int caseIndex;
    public final BankViewModel viewModel;

    public BankObserverB(BankViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                Bean bean = (Bean) o;
                // getView is called at delivery time rather than cached. The callback therefore
                // reaches whatever view the model returns at that moment.
                BankCallback bankCallback = (BankCallback) viewModel.getView();
                bankCallback.onBankCovers(bean);
                break;
            case 1:
                Bean bean2 = (Bean) o;
                BankCallback bankCallback2 = (BankCallback) viewModel.getView();
                bankCallback2.onBankPlanSubmitted(bean2);
                break;
            case 2:
                Bean bean3 = (Bean) o;
                BankCallback bankCallback3 = (BankCallback) viewModel.getView();
                bankCallback3.onBankPlan(bean3);
                break;
            case 3:
                Bean bean4 = (Bean) o;
                BankCallback bankCallback4 = (BankCallback) viewModel.getView();
                bankCallback4.onBankUpdated(bean4);
                break;
            default:
                // A value of a type other than Bean throws ClassCastException here, before the
                // view is looked up.
                Bean bean5 = (Bean) o;
                BankCallback bankCallback5 = (BankCallback) viewModel.getView();
                bankCallback5.onBankCancelled(bean5);
                break;
        }
    }
}
