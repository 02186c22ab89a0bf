/*
 * Talks to the home API for scene themes, object statuses, theme unlocking and a single scene
 * object. Each method wraps one API call in a Flow through the base flow helper. Methods with
 * arguments first serialize a small map to JSON with asJson and attach a UTF-8 JSON media type.
 */
package app.model

import com.melvitix.tools.base.BaseExtension.asJson
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.SceneThemeBean
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObjectStatus
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.SceneApi

class SceneModel : BaseModel(), SceneApi {

    /**
     * The interface returned by createRetrofit().create is typed to HomeApi, so every call below goes through this
     * one instance.
     */
    override val api: ChachaApi.HomeApi =
        createRetrofit().create(ChachaApi.HomeApi::class.java)

    override suspend fun fetchSceneThemes(): Flow<Bean<List<SceneThemeBean>>> = flow {
        api.getThemeList()
    }

    /**
     * The map keys become the JSON field names. For example, scene 1, uid 42 and theme 7 give a
     * body with those three fields, and getHomeStatus returns a list of statuses.
     */
    override suspend fun fetchSceneObjectStatuses(scene: Int, uid: Long, theme: Long): Flow<Bean<List<SceneObjectStatus>>> = flow {
        // orEmpty turns a null asJson result into an empty string, so toRequestBody always
        // receives text.
        val body = mapOf(
            "scene" to scene,
            "uid" to uid,
            "theme" to theme
        ).asJson().orEmpty().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        api.getHomeStatus(body)
    }

    /**
     * Sends id and payType to unlockTheme; the reply is an ErrorCodeBean with an unspecified
     * payload type.
     */
    override suspend fun submitSceneAction(id: Long, payType: Int): Flow<Bean<ErrorCodeBean<*>>> = flow {
        val body = mapOf(
            "id" to id,
            "payType" to payType
        ).asJson().orEmpty().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        api.unlockTheme(body)
    }

    /**
     * This sends the same three keys as fetchSceneObjectStatuses but calls getHomeIndex, which returns a single
     * SceneObject rather than a list.
     */
    override suspend fun fetchSceneObject(scene: Int, uid: Long, theme: Long): Flow<Bean<SceneObject>> = flow {
        val body = mapOf(
            "scene" to scene,
            "uid" to uid,
            "theme" to theme
        ).asJson().orEmpty().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        api.getHomeIndex(body)
    }

}
