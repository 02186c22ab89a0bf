package app.model

import com.melvitix.tools.base.BaseExtension.asJson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Unlike the UserModel calls, this is not wrapped in a flow and returns the raw result of
 * syncBudgets.
 */
suspend fun syncBudgetCoroutine(updateTime: Long, model: BudgetModel): Any {
    // updateTime is sent as a JSON number.
    val body = (mapOf("updateTime" to updateTime).asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    return model.api.syncBudgets(body)
}
