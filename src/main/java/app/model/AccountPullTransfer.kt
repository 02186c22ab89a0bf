package app.model

import com.melvitix.tools.base.BaseExtension
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds one page of the transfer sync request; page and limit are sent as given, with no range
 * check here.
 */
class AccountPullTransfer(
    private val updateTime: Long,
    private val page: Int,
    private val limit: Int,
    private val model: AccountModel
) {
    suspend fun pull(): Any? {
        val json = with(BaseExtension) {
            mapOf(
                "updateTime" to updateTime,
                "page" to page,
                "limit" to limit
            ).asJson()
        }
        // If serialization yields null, an empty body with a JSON content type is still posted.
        return model.api.batchSyncTransfers(
            (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }
}
