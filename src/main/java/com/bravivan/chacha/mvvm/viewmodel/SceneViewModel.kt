/*
 * Turns scene progress callbacks into model requests and publishes each result into one of four
 * live data holders. init builds a SceneModel and attaches an observer to every holder, each
 * observer built with this view model and an index of 0 or 1. Each callback wraps one model call
 * in a launcher, sends success into its holder and failure into a logger that prints the error's
 * message, then calls launch.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.mvvm.observer.SceneObserverA
import app.mvvm.observer.SceneObserverB
import app.model.SceneModel
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.SceneThemeBean
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObjectStatus
import repository.SceneApi
import repository.SceneCallback
import repository.SceneProgressCallback

class SceneViewModel : BaseViewModel<SceneCallback, SceneApi>(), SceneProgressCallback {

    val sceneLiveData = BaseLiveData<Bean<SceneObject>>()
    val sceneStatusLiveData = BaseLiveData<Bean<List<SceneObjectStatus>>>()
    val sceneThemeLiveData = BaseLiveData<Bean<List<SceneThemeBean>>>()
    val updateThemeResult = BaseLiveData<Bean<ErrorCodeBean<*>>>()

    /**
     * The A and B observer types alternate over the four holders, giving four distinct pairs:
     * (A,0), (B,0), (A,1) and (B,1).
     */
    override fun init(): BaseModel {
        val model = SceneModel()
        observe(sceneLiveData, SceneObserverA(this, 0))
        observe(sceneStatusLiveData, SceneObserverB(this, 0))
        observe(sceneThemeLiveData, SceneObserverA(this, 1))
        observe(updateThemeResult, SceneObserverB(this, 1))
        return model
    }

    /**
     * Step results go to updateThemeResult through post rather than set, which the other callbacks
     * use. Failures go to UpdateSceneThemeErrorLogger.
     */
    override fun onSceneStep(sceneId: Long, step: Int) {
        launcher { model.submitSceneAction(sceneId, step) }
            .success { updateThemeResult.post(it) }
            .fail(UpdateSceneThemeErrorLogger)
            .launch()
    }

    /**
     * A reset fetches the theme list again and does not clear any held state.
     */
    override fun onSceneReset() {
        launcher { model.fetchSceneThemes() }
            .success { sceneThemeLiveData.set(it) }
            .fail(SceneThemeErrorLogger)
            .launch()
    }

    override fun onSceneFinished(type: Int, sceneId: Long, objectId: Long) {
        launcher { model.fetchSceneObjectStatuses(type, sceneId, objectId) }
            .success { sceneStatusLiveData.set(it) }
            .fail(SceneStatusErrorLogger)
            .launch()
    }

    override fun onSceneStarted(type: Int, sceneId: Long, objectId: Long) {
        launcher { model.fetchSceneObject(type, sceneId, objectId) }
            .success { sceneLiveData.set(it) }
            .fail(SceneErrorLogger)
            .launch()
    }
}
