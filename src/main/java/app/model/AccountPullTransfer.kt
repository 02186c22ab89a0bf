/*
 * Serializes an update timestamp, page and page size into a JSON body and passes it to the
 * transfer batch sync call inside flow.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun AccountModel.pullAccountTransfer(updateTime: Long, page: Int, limit: Int) = flow {
    val json = with(BaseExtension) {
        mapOf(
            "updateTime" to updateTime,
            "page" to page,
            "limit" to limit
        ).asJson()
    }
    // If asJson returns null, an empty string is sent as the body.
    api.batchSyncTransfers(
        (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    )
}
