/*
 * Sends each observed value, cast to Bean, to the SceneViewModel's view as a SceneCallback. Index
 * 0 sends it to onSceneObjectStatuses; any other index sends it to onSceneError.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.SceneViewModel;

import repository.SceneCallback;

/*
 *  Observer for SceneViewModel
 *  (the index selects which view callback receives the value)
 * */
public final class SceneObserverB implements Observer {
    /**
     * Any value except 0 routes to onSceneError, so a mistyped index shows up as an error
     * delivery.
     */
    public final int caseIndex;
    public final SceneViewModel viewModel;

    public SceneObserverB(SceneViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                Bean bean = (Bean) o;
                // A view that does not implement SceneCallback throws ClassCastException here.
                SceneCallback sceneCallback = (SceneCallback) viewModel.getView();
                sceneCallback.onSceneObjectStatuses(bean);
                break;
            default:
                Bean bean2 = (Bean) o;
                SceneCallback sceneCallback2 = (SceneCallback) viewModel.getView();
                sceneCallback2.onSceneError(bean2);
                break;
        }
    }
}
