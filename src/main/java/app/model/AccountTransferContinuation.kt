/*
 * Adds an AccountModel extension that serializes the transfer list under one key and posts it
 * through the batch upload call inside the base flow builder.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.flow
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

// Sends the transfers as {"data": [...]} in a JSON request body.
suspend fun AccountModel.pushAccountTransfer(transfers: List<AccountTransferBean>) = flow {
    // If asJson returns null, an empty string is sent, still labeled as UTF-8 JSON.
    api.batchUploadTransfers(
        (BaseExtension.run { mapOf("data" to transfers).asJson() } ?: "")
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    )
}
