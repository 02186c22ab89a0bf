/*
 * Wraps the backpack item endpoints on one Retrofit api built at construction. Each method builds
 * a JSON body from its arguments where the endpoint takes one, calls the api, and leaves the
 * response as the flow block's last value.
 */
package app.model

import com.melvitix.tools.base.BaseExtension.asJson
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import app.model.ChachaApi.KnapsackApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.KnapsackService

class KnapsackModel : BaseModel(), KnapsackService {

    /**
     * Created once with the model, and shared by all three requests below.
     */
    override val api = createRetrofit<KnapsackApi>()

    //获取背包道具列表
    override suspend fun fetchKnapsackList(type: Int) = flow {
        val map = mapOf(
            "type" to type
        )
        // If asJson returns null, the request still goes out with an empty JSON-typed body instead
        // of failing here; the same pattern repeats in useKnapsackItem.
        val body = (map.asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val response = api.getKnapsackList(body)
        response
    }

    //使用道具
    override suspend fun useKnapsackItem(id: Long) = flow {
        val map = mapOf(
            "id" to id
        )
        val body = (map.asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val response = api.usePropItem(body)
        response
    }

    //获取背包道具分类
    override suspend fun fetchKnapsackCategories() = flow {
        val response = api.getKnapsackCategories()
        response
    }

}
