/*
 * Sends user feedback and optional contact details to the feedback API as a JSON body, wrapping
 * the call in a Flow of Bean<Any>.
 */
package app.model

import com.melvitix.tools.base.BaseExtension.asJson
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.FeedbackApi as SettingService

/**
 * 设置-反馈
 */
class SettingModel : BaseModel(), SettingService {


    override val api: ChachaApi.FeedbackApi =
        createRetrofit().create(ChachaApi.FeedbackApi::class.java)

    override suspend fun submitFeedback(feedback: String, contact: String?): Flow<Bean<Any>> = flow {
        // contact may be null and goes into the map as is; asJson decides whether it appears in
        // the JSON.
        val body = mapOf(
            "feedback" to feedback,
            "contact" to contact
        ).asJson().orEmpty().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        api.submitFeedback(body)
    }

}
