/*
 * Receiver for scene responses. Object statuses and a single object must be handled, while the
 * theme list and error callbacks default to no-ops. The error payload type matches what
 * submitSceneAction yields.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import com.bravivan.chacha.mvvm.model.bean.SceneThemeBean;
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject;
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObjectStatus;

import java.util.List;

public interface SceneCallback {
    /**
     * 主题加载回调
     */
    default void onSceneThemes(Bean<List<SceneThemeBean>> bean) {
    }

    /**
     * 物件状态加载回调
     */
    void onSceneObjectStatuses(Bean<List<SceneObjectStatus>> bean);

    /**
     * 物件加载回调
     */
    void onSceneObject(Bean<SceneObject> bean);

    /**
     * 错误回调
     */
    default void onSceneError(Bean<ErrorCodeBean<?>> bean) {
    }
}
