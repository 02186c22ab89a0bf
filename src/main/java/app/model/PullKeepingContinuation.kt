/*
 * Sends updateTime, page and limit together as one JSON object to batchSyncBills, written as an
 * extension so it reuses KeepingModel's api service.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun KeepingModel.pullBill(
    updateTime: Long,
    page: Int,
    limit: Int,
) = flow {
    val map = mapOf("updateTime" to updateTime, "page" to page, "limit" to limit)
    val body = (BaseExtension.asJson(map) ?: "")
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    api.batchSyncBills(body)
}
