/*
 * Packs an update timestamp into a JSON request body and passes it to the budget sync call through
 * the project's flow builder.
 */
package app.model

import com.melvitix.tools.base.BaseExtension.asJson
import com.melvitix.tools.base.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun BudgetModel.getGrade(updateTime: Long) = flow {
    // The body has a single key, updateTime, holding the caller's value.
    val body = (mapOf("updateTime" to updateTime).asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    api.syncBudgets(body)
}
