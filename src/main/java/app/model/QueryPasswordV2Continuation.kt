/*
 * Extends InviteFriendsModel by wrapping the password in a single-key JSON object and posting it
 * to that model's queryPasswordV2 endpoint, with an empty body if serialization returns null.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.flow
import model.InviteFriendsModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun InviteFriendsModel.queryPasswordV2(password: String) = flow {
    val map = mapOf("password" to password)
    val body = (BaseExtension.asJson(map) ?: "")
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    api.queryPasswordV2(body)
}
