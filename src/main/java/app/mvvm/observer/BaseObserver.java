/*
 * Sends each observed value, cast to Bean, to the ResourceCallback view of a BaseViewModel. Index
 * 0 selects the resource-loaded callback and every other index selects the push callback.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.BaseViewModel;

import repository.ResourceCallback;

/*
 *  Observer for Base ViewModel
 *  (the index selects which view callback receives the value)
 * */
public final class BaseObserver implements Observer {
    /**
     * Only 0 is distinguished; 1, -1 or any other int all reach onPushReceived.
     */
    public final int caseIndex;
    public final BaseViewModel viewModel;

    public BaseObserver(BaseViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                Bean bean = (Bean) o;
                // The view must implement ResourceCallback or this cast throws ClassCastException.
                ResourceCallback resourceCallback = (ResourceCallback) viewModel.getView();
                resourceCallback.onResourceLoaded(bean);
                break;
            default:
                ((ResourceCallback) viewModel.getView()).onPushReceived((Bean) o);
                break;
        }
    }
}
