/*
 * Posts all the given bills in one request to batchUploadBills via KeepingModel's api, nesting the
 * list under a "data" key, and an empty list is still sent.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.flow
import com.bravivan.chacha.mvvm.model.bean.KeepingBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun KeepingModel.pushBill(bills: List<KeepingBean>) = flow {
    val map = mapOf("data" to bills)
    val body = (BaseExtension.asJson(map) ?: "")
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    api.batchUploadBills(body)
}
