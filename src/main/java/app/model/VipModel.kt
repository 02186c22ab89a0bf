/*
 * Serves VIP data through a Retrofit proxy of ChachaApi.VipApi. The tab list is fetched with no
 * parameters, while the privilege lookup sends its type as a UTF-8 JSON body built by
 * BaseExtension.asJson.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.TabData
import com.bravivan.chacha.mvvm.model.bean.VipPrivilegeBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.VipService

/**
 * VIP模块模型
 */
class VipModel : BaseModel(), VipService {

    /**
     * Created once per model from createRetrofit(), and shared by both methods.
     */
    override val api: ChachaApi.VipApi =
        createRetrofit().create(ChachaApi.VipApi::class.java)

    /**
     * 获取标签列表
     */
    override suspend fun fetchTabList(): Flow<Bean<List<TabData>>> {
        // No request body is built, because this endpoint takes no arguments.
        return flow { api.getVipTabs() }
    }

    /**
     * 获取会员特权
     */
    override suspend fun fetchVipPrivilege(type: Int): Flow<Bean<VipPrivilegeBean>> {
        return flow {
            val params = mapOf(
                "type" to type,
            )
            // If asJson returns null, the privilege call still goes out, with an empty body.
            val body = (BaseExtension.asJson(params) ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.getVipEquity(body)
        }
    }

}
