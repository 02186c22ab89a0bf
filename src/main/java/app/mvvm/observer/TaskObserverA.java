/*
 * Passes each observed value, cast to Bean, to the TaskMainCallback view of a TaskViewModel. Index
 * 0 sends it to onTaskMenuLoaded; any other index sends it to onTaskLeafLoaded.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.TaskViewModel;

import repository.TaskMainCallback;

/*
 *  Observer for TaskViewModel
 *  (the index selects which view callback receives the value)
 * */
public final class TaskObserverA implements Observer {
    /**
     * Only 0 is singled out; every other int reaches the leaf callback.
     */
    public final int caseIndex;
    public final TaskViewModel viewModel;

    public TaskObserverA(TaskViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                Bean bean = (Bean) o;
                TaskMainCallback taskMainCallback = ((TaskMainCallback) viewModel.getView());
                taskMainCallback.onTaskMenuLoaded(bean);
                break;
            default:
                Bean bean2 = (Bean) o;
                // This reuses the local declared under case 0, which is in scope for the whole
                // switch block. Assigning it here satisfies definite assignment on this path.
                taskMainCallback = (TaskMainCallback) viewModel.getView();
                taskMainCallback.onTaskLeafLoaded(bean2);
                break;
        }
    }
}
