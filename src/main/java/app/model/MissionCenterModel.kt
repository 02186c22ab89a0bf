/*
 * Implements MissionApi by wrapping each TaskApi call in the base library's flow builder, so every
 * method returns a Flow of Bean results. The three methods that take an argument put it in a
 * one-key map, turn that map into JSON and send it as an application/json request body. The other
 * three methods pass no body. The only state is the api instance, which is built once when the
 * model is constructed.
 */
package app.model

import com.melvitix.tools.base.BaseExtension.asJson
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean
import com.bravivan.chacha.mvvm.model.bean.MissionListBean
import com.bravivan.chacha.mvvm.model.bean.ReceiveGoldCoinBean
import com.bravivan.chacha.mvvm.model.bean.SignInBean
import com.bravivan.chacha.mvvm.model.bean.SignInListBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.model.ChachaApi.TaskApi
import repository.MissionApi

/**
 * 任务中心模型实现
 */
class MissionCenterModel : BaseModel(), MissionApi {
    /**
     * Created once from BaseModel's createRetrofit(), and shared by all six methods.
     */
    override val api: TaskApi = createRetrofit().create(TaskApi::class.java)//拿到api


    override suspend fun fetchMissionList(): Flow<Bean<MissionListBean>> = flow {
        api.getTaskList()
    }

    override suspend fun claimGoldCoin(mark: String): Flow<Bean<ReceiveGoldCoinBean>> = flow {
        // If asJson() returns null, the request body is built from an empty string instead.
        api.receiveTaskGold(
            (mapOf("mark" to mark).asJson() ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * Uses the same JSON body pattern as the mark calls, but with a numeric adId value.
     */
    override suspend fun fetchAdReward(adId: Long): Flow<Bean<AdRewardBean>> = flow {
        api.getTaskNpcAdPrizes(
            (mapOf("adId" to adId).asJson() ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * Returns Bean<Any>, so callers get no typed payload when a task is finished.
     */
    override suspend fun completeMission(mark: String): Flow<Bean<Any>> = flow {
        api.finishTask(
            (mapOf("mark" to mark)
                .asJson() ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }


    override suspend fun fetchSignInList(): Flow<Bean<SignInListBean>> = flow {
        api.getSignList()
    }

    override suspend fun signIn(): Flow<Bean<SignInBean>> = flow {
        api.signIn()
    }
}
