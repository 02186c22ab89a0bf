/*
 * Implements the ad service interface on top of a Retrofit ad API. Both overrides wrap a single
 * API call in the base flow builder and send their one argument as a one-key JSON body.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.AdBean
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.AdApi as AdService

class AdModel : BaseModel(), AdService {

    // Retrofit service built from the default base url
    override val api: ChachaApi.AdApi = createRetrofit().create(ChachaApi.AdApi::class.java)

    override suspend fun fetchAdReward(adId: Long): Flow<Bean<AdRewardBean>> {
        return flow {
            // The ad id is sent under "adId". A null serialization falls back to an empty body
            // instead of failing here.
            api.getNpcAdPrizes(
                (BaseExtension.run { mapOf("adId" to adId).asJson() } ?: "")
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
    }

    override suspend fun fetchAd(scene: Int): Flow<Bean<AdBean>> {
        return flow {
            // The scene number is sent under "scene". The result is typed by the interface as a
            // Bean of AdBean.
            api.getAdV2(
                (BaseExtension.run { mapOf("scene" to scene).asJson() } ?: "")
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
    }

}
