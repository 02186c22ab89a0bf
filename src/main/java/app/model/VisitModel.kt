/*
 * Covers the visitor endpoints: the random visit list, a visit home page by uuid, likes, visit
 * settings and the visit password. Calls with parameters put them in a map, serialize it with
 * BaseExtension.asJson and post it as a UTF-8 JSON body. Calls without parameters invoke the
 * endpoint directly. Every call runs inside the base library's flow builder.
 */
package app.model

import app.model.ChachaApi.VisitApi
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.VisitBean
import com.bravivan.chacha.mvvm.model.bean.VisitSettingBean
import com.bravivan.chacha.mvvm.model.bean.VisitZanBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.VisitService

/**
 * 访客模型
 */
class VisitModel : BaseModel(), VisitService{

    /**
     * Public, so VisitPasswordQuery2 can call queryVisitPassword on it directly.
     */
    override val api: VisitApi = createRetrofit().create(VisitApi::class.java)

    override suspend fun fetchVisitList(): Flow<Bean<VisitBean>> = flow {
        api.getRandomVisit()
    }

    override suspend fun fetchVisit(uuid: Long): Flow<Bean<VisitBean>> = flow {
        // A null serialization falls back to empty body text; every body built in this class does
        // the same.
        val json = BaseExtension.asJson(mapOf("uuid" to uuid)) ?: ""
        api.getVisitHome(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    override suspend fun fetchVisitZan(toUid: Long): Flow<Bean<VisitZanBean>> = flow {
        val json = BaseExtension.asJson(mapOf("toUid" to toUid)) ?: ""
        api.zanVisitor(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    /**
     * Sends both the record id and toUid, and goes through robLuckBag rather than zanVisitor.
     */
    override suspend fun toggleVisitZan(id: Long, toUid: Long): Flow<Bean<VisitZanBean>> = flow {
        val json = BaseExtension.asJson(mapOf("id" to id, "toUid" to toUid)) ?: ""
        api.robLuckBag(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    override suspend fun fetchVisitSetting(): Flow<Bean<VisitSettingBean>> = flow {
        api.getVisitSetting()
    }

    /**
     * All three settings travel together in one map, so an update must pass every value, not only
     * the changed one.
     */
    override suspend fun updateVisitStatus(luckBag: Int, cardStyle: Int, barrageStyle: Int): Flow<Bean<Any>> = flow {
        val json = BaseExtension.asJson(
            mapOf(
                "luckBag" to luckBag,
                "cardStyle" to cardStyle,
                "barrageStyle" to barrageStyle
            )
        ) ?: ""
        api.editVisitSetting(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    override suspend fun fetchVisitPassword(): Flow<Bean<String>> = flow {
        api.getVisitPassword()
    }

}
