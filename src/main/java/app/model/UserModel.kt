/*
 * Exposes the user account remote calls declared by UserApi, each method wrapping one call on a
 * Retrofit-created ChachaApi.UserApi inside the project's flow builder. Methods with arguments
 * first put them into a small map, serialize it with asJson and send it as a UTF-8 JSON request
 * body. Methods without arguments call their endpoint directly. The api field is the only state
 * the methods share, and it is built once per instance.
 */
package app.model

import com.melvitix.tools.base.BaseExtension.asJson
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.UserAvatarBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.UserApi

class UserModel : BaseModel(), UserApi {

    /**
     * Built when the model is constructed from createRetrofit(), so every method below goes
     * through this single proxy.
     */
    override val api: ChachaApi.UserApi = createRetrofit().create(ChachaApi.UserApi::class.java)

    override suspend fun changeBinding(type: String, code: String): Flow<Bean<Any>> {
        return flow {
            // The keys type and code become the body's field names. thirdLogin and bindingThird
            // build the same shape but send it to different endpoints.
            val body = (mapOf("type" to type, "code" to code).asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.modifyBinding(body)
        }
    }

    override suspend fun updateAvatar(id: Long, payType: Int): Flow<Bean<ErrorCodeBean<*>>> {
        return flow {
            // The numeric arguments go into the map unchanged, and asJson serializes them.
            val body = (mapOf("id" to id, "payType" to payType).asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.updateAvatarUnlock(body)
        }
    }

    override suspend fun logoff(): Flow<Bean<Any>> {
        return flow {
            // No request body is sent. logoff maps to the deleteUser endpoint.
            api.deleteUser()
        }
    }

    override suspend fun thirdLogin(type: String, code: String): Flow<Bean<UserBean>> {
        return flow {
            val body = (mapOf("type" to type, "code" to code).asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.thirdPartyLogin(body)
        }
    }

    override suspend fun login(subDeviceId: String): Flow<Bean<UserBean>> {
        return flow {
            // Only the sub-device id is sent, and it goes to the launcherLogin endpoint.
            val body = (mapOf("subDeviceId" to subDeviceId).asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.launcherLogin(body)
        }
    }

    override suspend fun getAvatars(): Flow<Bean<List<UserAvatarBean>>> {
        return flow {
            api.getAvatarList()
        }
    }

    override suspend fun changeLogin(): Flow<Bean<UserBean>> {
        return flow {
            api.switchLogin()
        }
    }

    override suspend fun bindingThird(type: String, code: String): Flow<Bean<Any>> {
        return flow {
            val body = (mapOf("type" to type, "code" to code).asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.bindThirdParty(body)
        }
    }

    override suspend fun changeUser(name: String): Flow<Bean<Any>> {
        return flow {
            // The name is sent without any checks, so an empty or blank name reaches the server as
            // given.
            val body = (mapOf("name" to name).asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.modifyUserName(body)
        }
    }

    override suspend fun refreshUser(): Flow<Bean<UserBean>> {
        return flow {
            api.getUserInfo()
        }
    }

}
