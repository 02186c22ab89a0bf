/*
 * Forwards each observed value, cast to Bean, to the SceneCallback view of a SceneViewModel. Index
 * 0 sends it to onSceneObject; any other index sends it to onSceneThemes.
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
public final class SceneObserverA implements Observer {
    /**
     * Every int other than 0, including negative ones, selects the themes callback.
     */
    public final int caseIndex;
    public final SceneViewModel viewModel;

    public SceneObserverA(SceneViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                Bean bean = (Bean) o;
                // getView is called on each delivery. If it returns null, the call below throws
                // NullPointerException.
                SceneCallback sceneCallback = (SceneCallback) viewModel.getView();
                sceneCallback.onSceneObject(bean);
                break;
            default:
                Bean bean2 = (Bean) o;
                SceneCallback sceneCallback2 = (SceneCallback) viewModel.getView();
                sceneCallback2.onSceneThemes(bean2);
                break;
        }
    }
}
