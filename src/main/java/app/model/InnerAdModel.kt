/*
 * Fetches in-site promotion ads by type. Each call wraps the type in a one-key map, serializes it
 * with BaseExtension.asJson and posts it as a UTF-8 JSON body through AdApi, all inside the base
 * library's flow builder.
 */
package app.model

import app.model.ChachaApi.AdApi
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.InnerAdBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.InnerAdApi

/**
 * 站内推广模型
 */
class InnerAdModel : BaseModel(), InnerAdApi {

    /**
     * Built once per instance from the Retrofit that BaseModel creates, and shared by both
     * fetches.
     */
    override val api: AdApi = createRetrofit().create(AdApi::class.java)

    override suspend fun fetchInnerAd(type: Int): Flow<Bean<InnerAdBean>> = flow {
        val json = BaseExtension.asJson(mapOf("type" to type)) ?: ""
        api.getAds(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    /**
     * Builds the same body as fetchInnerAd; only the endpoint differs, getAd instead of getAds.
     */
    override suspend fun fetchFeaturedAd(type: Int): Flow<Bean<InnerAdBean>> = flow {
        val json = BaseExtension.asJson(mapOf("type" to type)) ?: ""
        api.getAd(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

}
