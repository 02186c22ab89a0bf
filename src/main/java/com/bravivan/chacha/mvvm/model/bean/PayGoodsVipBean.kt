/*
 * Parcelable holder for a nullable list of VIP purchase options, so the list can be passed in an
 * Intent or Bundle.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayGoodsVipBean(
    var vip: List<VipItemData>?
) : Parcelable {

    /**
     * Nested items must also be Parcelable for Parcelize to write the list.
     */
    @Parcelize
    data class VipItemData(
        var id: Long,
        var product: Int,
        var title: String,
        var money: String,
        var sub_title_a: String,
        var sub_title_b: String
    ) : Parcelable
}
