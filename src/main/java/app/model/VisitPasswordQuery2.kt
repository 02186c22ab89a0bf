/*
 * Sends a visit password query through the api of a given VisitModel.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class VisitPasswordQuery2(
    private val password: String,
    private val model: VisitModel
) {

    /**
     * Invoking the object posts the password as a JSON body directly, bypassing the flow builder
     * that VisitModel's own calls use.
     */
    suspend operator fun invoke() = model.api.queryVisitPassword(
        (BaseExtension.asJson(mapOf("password" to password)) ?: "")
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    )

}
