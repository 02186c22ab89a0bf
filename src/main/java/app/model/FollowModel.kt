/*
 * Builds the follow-related requests, each wrapped in the imported flow builder from
 * com.melvitix.tools.base. Each method puts its arguments into a map, turns it into JSON with
 * BaseExtension.asJson, sends it as a UTF-8 JSON body and calls one endpoint on a Retrofit proxy.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.FollowBean
import com.bravivan.chacha.mvvm.model.bean.FollowResultBean
import com.bravivan.chacha.mvvm.model.bean.PageBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.FollowApi as FollowService

/**
 * 关注
 */
class FollowModel : BaseModel(), FollowService {

    /**
     * Created once per model from createRetrofit(), and shared by all three methods.
     */
    override val api: ChachaApi.FollowApi =
        createRetrofit().create(ChachaApi.FollowApi::class.java)

    /**
     * 关注或取关
     */
    override suspend fun followUser(type: Int, toUid: Long): Flow<Bean<FollowResultBean>> {
        return flow {
            // The type value is sent unchanged, so its meaning is set by the server.
            val params = mapOf("type" to type, "toUid" to toUid)
            // If asJson returns null, the call is still made, with an empty body.
            val body = (BaseExtension.asJson(params) ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.followOrUnfollow(body)
        }
    }

    /**
     * 获取粉丝列表
     */
    override suspend fun fetchFollowerList(page:Int,limit:Int): Flow<Bean<PageBean<FollowBean>>> {
        return flow {
            // Page and limit are not checked here, so zero or negative values reach the server as
            // given.
            val params = mapOf("page" to page, "limit" to limit)
            val body = (BaseExtension.asJson(params) ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.getFans(body)
        }
    }

    /**
     * 获取已关注列表
     */
    override suspend fun fetchFollowingList(page:Int,limit:Int): Flow<Bean<PageBean<FollowBean>>> {
        return flow {
            // Same body shape as the follower list; only the endpoint differs.
            val params = mapOf("page" to page, "limit" to limit)
            val body = (BaseExtension.asJson(params) ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.getMyFollows(body)
        }
    }

}
