/*
 * Parcelable payment data: a type, an order string, and nullable WeChat and Ali payment fields.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayBean(
    var type: Int,
    var order: String,
    var weChat: PayWeChatBean?,
    var ali: String?
) : Parcelable {
    /**
     * Nested WeChat fields, all non-null strings, parcelled along with the outer bean.
     */
    @Parcelize
    data class PayWeChatBean(
        var appid: String,
        var partnerid: String,
        var prepayid: String,
        var packages: String,
        var noncestr: String,
        var timestamp: String,
        var sign: String
    ) : Parcelable
}
