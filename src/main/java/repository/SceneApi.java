/*
 * Suspendable scene calls: fetch the theme list, and fetch object statuses or a single SceneObject
 * for a theme id and a startId to endId range. It also submits an action for an id and an object
 * type.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import com.bravivan.chacha.mvvm.model.bean.SceneThemeBean;
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject;
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObjectStatus;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface SceneApi {
    Object fetchSceneThemes(
            Continuation<? super Flow<Bean<List<SceneThemeBean>>>> continuation
    );

    /**
     * Takes the same theme and range arguments as fetchSceneObject; the two differ only in
     * payload, a status list versus one object.
     */
    Object fetchSceneObjectStatuses(
            int themeId,
            long startId,
            long endId,
            Continuation<? super Flow<Bean<List<SceneObjectStatus>>>> continuation
    );

    /**
     * Answers with an ErrorCodeBean instead of an untyped result.
     */
    Object submitSceneAction(
            long id,
            int objectType,
            Continuation<? super Flow<Bean<ErrorCodeBean<?>>>> continuation
    );

    Object fetchSceneObject(
            int themeId,
            long startId,
            long endId,
            Continuation<? super Flow<Bean<SceneObject>>> continuation
    );
}
