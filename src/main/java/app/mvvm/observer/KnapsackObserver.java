/*
 * Hands each observed value, cast to Bean, to the KnapsackCallback view of a KnapsackViewModel.
 * Index 0 sends it to onKnapsackCategories, and any other index sends it to onKnapsackItemUsed.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.KnapsackViewModel;

import repository.KnapsackCallback;

/*
 *  Observer for KnapsackViewModel
 *  (the index selects which view callback receives the value)
 * */
public final class KnapsackObserver implements Observer {
    /**
     * Any value other than 0, including negative numbers, selects the item-used callback.
     */
    public final int caseIndex;
    public final KnapsackViewModel viewModel;

    public KnapsackObserver(KnapsackViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                Bean bean = (Bean) o;
                // The view is cast on every change. A view that is not a KnapsackCallback throws
                // ClassCastException; a null one throws NullPointerException at the call.
                KnapsackCallback knapsackCallback = (KnapsackCallback) viewModel.getView();
                knapsackCallback.onKnapsackCategories(bean);
                break;
            default:
                Bean bean2 = (Bean) o;
                KnapsackCallback knapsackCallback2 = (KnapsackCallback) viewModel.getView();
                knapsackCallback2.onKnapsackItemUsed(bean2);
                break;
        }
    }
}
