/*
 * Implements the pet show service as remote calls. Each method packs its arguments into a map,
 * turns it into JSON through BaseExtension and sends it as a UTF-8 JSON request body to one
 * endpoint of the shared api. The list call is the only one that sends no body. Each endpoint's
 * result is typed as a Bean and returned to callers inside the Flow built by the imported flow
 * helper. The api field is the only state the methods share, and they need no particular call
 * order.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.PetShowBean
import com.bravivan.chacha.mvvm.model.bean.PetShowListBean
import com.bravivan.chacha.mvvm.model.bean.PetShowResultBean
import com.bravivan.chacha.mvvm.model.bean.PetShowSellResultBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import kotlinx.coroutines.flow.Flow
import app.model.ChachaApi.DressingApi as PetShowApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.PetShowService

class PetShowModel : BaseModel(), PetShowService {

    /**
     * Built once per model from the Retrofit instance that createRetrofit returns, and used by
     * every method below.
     */
    override val api: PetShowApi = createRetrofit().create(PetShowApi::class.java)

    // 宠物展示详情
    override suspend fun fetchPetShowDetail(id: Long): Flow<Bean<PetShowBean>> {
        return flow {
            // When asJson returns null the body falls back to an empty string, so a request body
            // is built either way; the same pattern repeats in each method that sends a body.
            val json = with(BaseExtension) { mapOf("id" to id).asJson() }
            api.getDressingDetail((json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    // 支付
    override suspend fun fetchPetShowRecord(type: Int, id: Long, count: Int): Flow<Bean<PetShowResultBean>> {
        return flow {
            // The keys type, id and count are reused unchanged by the synthesize and sell calls.
            val json = with(BaseExtension) { mapOf("type" to type, "id" to id, "count" to count).asJson() }
            api.unlockDressingByGold((json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    // 合成
    override suspend fun fetchPetShowResult(type: Int, id: Long, count: Int): Flow<Bean<PetShowResultBean>> {
        return flow {
            val json = with(BaseExtension) { mapOf("type" to type, "id" to id, "count" to count).asJson() }
            api.synthesizeFragment((json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    // 宠物展示列表
    override suspend fun fetchPetShowList(): Flow<Bean<List<PetShowListBean>>> {
        return flow {
            // No arguments and no request body, so the list depends only on the endpoint.
            api.getDressingList()
        }
    }

    // 保存展示的装扮
    override suspend fun submitPetShowResult(
        id: Long,
        headwear: Long?,
        special: Long?,
        trouser: Long?
    ): Flow<Bean<ResultBean>> {
        return flow {
            // Slots passed as null are still put in the map; how they appear in the JSON depends
            // on asJson.
            val map = mapOf(
                "id" to id,
                "headwear" to headwear,
                "special" to special,
                "trouser" to trouser
            )
            val json = with(BaseExtension) { map.asJson() }
            api.buyDressing((json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    // 穿上
    override suspend fun deletePetShow(id: Long): Flow<Bean<Any>> {
        return flow {
            val json = with(BaseExtension) { mapOf("id" to id).asJson() }
            // Despite the method name, the id is sent to the wear endpoint.
            api.wearDressing((json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    // 升级
    override suspend fun removePetShow(id: Long): Flow<Bean<Any>> {
        return flow {
            val json = with(BaseExtension) { mapOf("id" to id).asJson() }
            // Despite the method name, the id is sent to the upgrade endpoint.
            api.upgradeDressing((json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    // 脱下
    override suspend fun cancelPetShow(id: Long): Flow<Bean<Any>> {
        return flow {
            val json = with(BaseExtension) { mapOf("id" to id).asJson() }
            api.takeOffDressing((json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    // 出售
    override suspend fun sellPetShow(type: Int, id: Long, count: Int): Flow<Bean<PetShowSellResultBean>> {
        return flow {
            val json = with(BaseExtension) { mapOf("type" to type, "id" to id, "count" to count).asJson() }
            api.sellItem((json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }
}
