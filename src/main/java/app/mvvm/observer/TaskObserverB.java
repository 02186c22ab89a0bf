/*
 * Forwards each observed value, cast to Bean, to one of three TaskMainCallback methods on the
 * TaskViewModel's view. The constructor index picks action done, submit result or task result. All
 * branches share one callback local that is declared in the first case.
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
public final class TaskObserverB implements Observer {
    /**
     * 0 action done and 1 submit result. Any other int, including negative ones, reaches
     * onTaskResult.
     */
    public final int caseIndex;
    public final TaskViewModel viewModel;

    public TaskObserverB(TaskViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                Bean bean = (Bean) o;
                // A view that is not a TaskMainCallback throws ClassCastException. A null view
                // throws NullPointerException on the next call.
                TaskMainCallback taskMainCallback = ((TaskMainCallback) viewModel.getView());
                taskMainCallback.onTaskActionDone(bean);
                break;
            case 1:
                Bean bean2 = (Bean) o;
                // The declaration from case 0 covers the whole switch block, so later cases only
                // assign it. Each path assigns it before calling through it.
                taskMainCallback = (TaskMainCallback) viewModel.getView();
                taskMainCallback.onTaskSubmitResult(bean2);
                break;
            default:
                Bean bean3 = (Bean) o;
                taskMainCallback = (TaskMainCallback) viewModel.getView();
                taskMainCallback.onTaskResult(bean3);
                break;
        }
    }
}
