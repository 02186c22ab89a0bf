/*
 * Posts a payType to the calendar unlock endpoint as a one-key JSON body and wraps the call in a
 * Flow of Bean<ErrorCodeBean<*>>.
 */
package app.model

import com.melvitix.tools.base.BaseExtension.asJson
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.RetryApi

/**
 * 统计
 */
class StatisticModel : BaseModel(), RetryApi {

    /**
     * This cast fixes the service to CalendarUnlockApi, and reportError below depends on
     * it.
     */
    override val api: ChachaApi.CalendarUnlockApi =
        createRetrofit().create(ChachaApi.CalendarUnlockApi::class.java)

    override suspend fun reportError(payType: Int): Flow<Bean<ErrorCodeBean<*>>> = flow {
        // For payType 2, the body is a JSON object whose only field, payType, is 2. orEmpty keeps
        // a null serialization from reaching toRequestBody.
        val body = mapOf(
            "payType" to payType
        ).asJson().orEmpty().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        api.unlockCalendarView(body)
    }

}
