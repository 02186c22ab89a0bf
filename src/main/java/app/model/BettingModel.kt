/*
 * Adapts the betting service onto a Retrofit BettingApi proxy built once per instance; each
 * override wraps a single endpoint call in the base flow helper and returns a Flow of Bean.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean
import com.bravivan.chacha.mvvm.model.bean.BettingRuleBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.model.ChachaApi.BettingApi
import repository.BettingService as IBettingModel

class BettingModel: BaseModel(), IBettingModel {

    // Retrofit service created for the configured base URL
    private val mApi: BettingApi = createRetrofit().create(BettingApi::class.java)

    /**
     * Returns the same proxy typed as Any, so callers get no BettingApi members without a cast.
     */
    override val api: Any get() = mApi

    override suspend fun fetchBettingDetail(): Flow<Bean<BettingDetailBean>> = flow { mApi.getBettingClockDetail() }

    /**
     * Sends the id as a one-key JSON object to closeBetting; if asJson yields null, the body is an
     * empty string instead.
     */
    override suspend fun placeBetting(bid: Long): Flow<Bean<Any>> = flow { mApi.closeBetting((BaseExtension.asJson(mapOf("id" to bid)) ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())) }

    override suspend fun fetchBettingRules(): Flow<Bean<BettingRuleBean>> = flow { mApi.getBettingRule() }

}
