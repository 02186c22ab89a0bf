package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.flow
import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads the given changes in a single batch request through api.
 */
suspend fun AccountModel.pushAccountChange(changes: List<AccountChangeBean>) = flow {
        // The changes are sent as a JSON object under the "data" key
        val json = with(BaseExtension) { mapOf("data" to changes).asJson() }

        // A null JSON result is sent as an empty body rather than skipping the upload.
        val body = (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        api.batchUploadBalanceAdjustments(body)
}
