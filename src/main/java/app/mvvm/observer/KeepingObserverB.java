/*
 * Forwards observed values, cast to Bean, to one of four KeepingCallback methods on the
 * KeepingViewModel's view. The constructor argument decides the method for the observer's whole
 * lifetime. Nothing is cached between calls, so each change reads the view again from the view
 * model.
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
public final class KeepingObserverB implements Observer {
    /**
     * Index 0 sync done, 1 deleted, 2 tag saved. Any other value goes to onKeepingErrorCode.
     */
    public final int caseIndex;
    public final KeepingViewModel viewModel;

    public KeepingObserverB(KeepingViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                // A null value is passed on unchanged, because casting null to Bean succeeds.
                Bean bean = (Bean) o;
                // Reading the view here rather than storing it means the callback always goes to
                // whatever getView returns at that moment.
                KeepingCallback keepingCallback = (KeepingCallback) viewModel.getView();
                keepingCallback.onKeepingSyncDone(bean);
                break;
            case 1:
                Bean bean2 = (Bean) o;
                KeepingCallback keepingCallback2 = (KeepingCallback) viewModel.getView();
                keepingCallback2.onKeepingDeleted(bean2);
                break;
            case 2:
                Bean bean3 = (Bean) o;
                KeepingCallback keepingCallback3 = (KeepingCallback) viewModel.getView();
                keepingCallback3.onKeepingTagSaved(bean3);
                break;
            default:
                // Indices outside 0..2 arrive here too, so a mistyped index sends its data to the
                // error-code callback.
                Bean bean4 = (Bean) o;
                KeepingCallback keepingCallback4 = (KeepingCallback) viewModel.getView();
                keepingCallback4.onKeepingErrorCode(bean4);
                break;
        }
    }
}
