/*
 * Observer for the KeepingViewModel that casts each value to Bean and forwards it to one of four
 * KeepingCallback methods on the model's view. Which method is used depends on an index fixed when
 * the observer is built. The view is looked up through getView on each change.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.KeepingViewModel;

import repository.KeepingCallback;

/*
 *  Observer for KeepingViewModel
 *  (the index selects which view callback receives the value)
 * */
public final class KeepingObserverA implements Observer {
    /**
     * 0 synced, 1 bill pull, 2 tag icons. Every other int, negative or larger than 2, falls to
     * onKeepingTagActionDone.
     */
    public final int caseIndex;
    public final KeepingViewModel viewModel;

    public KeepingObserverA(KeepingViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                Bean bean = (Bean) o;
                // A view that is not a KeepingCallback throws ClassCastException. A null view
                // throws NullPointerException on the call below.
                KeepingCallback keepingCallback = (KeepingCallback) viewModel.getView();
                keepingCallback.onKeepingSynced(bean);
                break;
            case 1:
                ((KeepingCallback) viewModel.getView()).onBillPullLoaded((Bean) o);
                break;
            case 2:
                ((KeepingCallback) viewModel.getView()).onTagIconsLoaded((Bean) o);
                break;
            default:
                ((KeepingCallback) viewModel.getView()).onKeepingTagActionDone((Bean) o);
                break;
        }
    }
}
