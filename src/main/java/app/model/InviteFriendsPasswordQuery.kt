/*
 * Sends an invite password query through the api of a given InviteFriendsModel.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import model.InviteFriendsModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class InviteFriendsPasswordQuery(
    private val password: String,
    private val model: InviteFriendsModel
) {

    /**
     * Invoking the object posts the password as JSON straight to the api, with no flow wrapper; a
     * null asJson result sends empty text instead.
     */
    suspend operator fun invoke() = model.api.queryPasswordV1(
        (BaseExtension.asJson(mapOf("password" to password)) ?: "")
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    )

}
