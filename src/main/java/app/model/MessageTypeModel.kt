/*
 * Sends social and message requests through a SocialApi built from createRetrofit() once for each
 * model instance. Each method puts its arguments, plus a fixed msgType in the three list calls,
 * into a map and turns it into a JSON string with BaseExtension.asJson. It wraps that string as an
 * application/json UTF-8 request body and calls one api method inside the library's flow builder.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.FollowResultBean
import com.bravivan.chacha.mvvm.model.bean.NewFansBean
import com.bravivan.chacha.mvvm.model.bean.PageDataArray
import com.bravivan.chacha.mvvm.model.bean.PageDataObject
import com.bravivan.chacha.mvvm.model.bean.SystemMsgBean
import com.bravivan.chacha.mvvm.model.bean.VisitBean
import com.bravivan.chacha.mvvm.model.bean.VisitorBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.MessageService
import app.model.ChachaApi.SocialApi

/**
 * 消息类型数据模型 实现消息类页面的网络请求（委托给social包对应Api）
 */
class MessageTypeModel : BaseModel(), MessageService {

    /**
     * Retrofit 接口实例
     */
    override val api: SocialApi = createRetrofit().create(SocialApi::class.java)

    /**
     * 获取系统消息列表
     */
    override suspend fun fetchSystemMessages(page: Int, limit: Int): Flow<Bean<PageDataArray<SystemMsgBean>>> =
        flow {
            // msgType is fixed at 1 here, and page and limit are sent as given, with no range
            // check in this method.
            val requestParams = mapOf("msgType" to 1, "page" to page, "limit" to limit)
            // The api call is the block's last expression, so its Bean result is the block's value
            // passed to the flow builder; orEmpty keeps a null from asJson away from
            // toRequestBody.
            api.getMineSystemRecords(
                BaseExtension.asJson(requestParams).orEmpty()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }

    /**
     * 关注用户
     */
    override suspend fun fetchFollowResult(type: Int, toUid: Long): Flow<Bean<FollowResultBean>> =
        flow {
            // type and toUid are sent unchanged, and no msgType is added.
            val requestParams = mapOf("type" to type, "toUid" to toUid)
            api.followUser(
                BaseExtension.asJson(requestParams).orEmpty()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }

    /**
     * 获取访客记录
     */
    override suspend fun fetchVisitors(uid: Long, page: Int, limit: Int): Flow<Bean<PageDataObject<VisitorBean>>> =
        flow {
            // Besides msgType 2, this request also carries the uid argument, which the other list
            // calls do not send.
            val requestParams = mapOf("msgType" to 2, "uid" to uid, "page" to page, "limit" to limit)
            api.getMineVisitorRecords(
                BaseExtension.asJson(requestParams).orEmpty()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }

    /**
     * 访问指定用户
     */
    override suspend fun fetchVisitDetail(uuid: Long): Flow<Bean<VisitBean>> =
        flow {
            // The key is "uuid", matching the parameter name, not the "uid" key used by
            // fetchVisitors.
            val requestParams = mapOf("uuid" to uuid)
            api.getVisitHome(
                BaseExtension.asJson(requestParams).orEmpty()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }

    /**
     * 获取新粉丝列表
     */
    override suspend fun fetchNewFans(page: Int, limit: Int): Flow<Bean<PageDataArray<NewFansBean>>> =
        flow {
            // msgType is fixed at 3; otherwise the body has the same shape as the system message
            // list.
            val requestParams = mapOf("msgType" to 3, "page" to page, "limit" to limit)
            // The media type string is repeated in all five methods, so a change to it must be
            // made in each one.
            api.getMineFansRecords(
                BaseExtension.asJson(requestParams).orEmpty()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
}
