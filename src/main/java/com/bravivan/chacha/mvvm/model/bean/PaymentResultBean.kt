/*
 * Holds a payment outcome, including an optional list of reward entries, and moves it through a
 * Parcel. writeToParcel writes the fields in declaration order, with each reward written inline by
 * RewardItemData's own writeToParcel. CREATOR.createFromParcel reads them back in exactly that
 * order, so the two methods must change together.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 付款结果
 */
data class PaymentResultBean(
    // 付款状态
    var orderState: Int,
    // 标题
    var title: String,
    // 副标题
    var subtitle: String,
    // 获得的奖励
    var reward: List<RewardItemData>?,
    // 商品名称
    var product: String,
    // 金额
    var money: String,
    // 付款方式
    var payName: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(orderState)
        dest.writeString(title)
        dest.writeString(subtitle)
        // 0 for no list, otherwise 1 followed by the size and the items
        val reward = this.reward
        // The marker keeps a null list distinct from an empty one: null writes just 0, an empty
        // list writes 1 then size 0, and the reader restores each case accordingly.
        if (reward == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(reward.size)
            for (item in reward) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(product)
        dest.writeString(money)
        dest.writeString(payName)
    }

    override fun describeContents(): Int = 0

    data class RewardItemData(
        // 标题
        var title: String,
        // 副标题
        var subtitle: String,
        // 图标
        var icon: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Each reward is exactly three strings with no length prefix, so the parent's reader
         * depends on this field order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(icon)
        }

        companion object CREATOR : Parcelable.Creator<RewardItemData> {
            override fun createFromParcel(source: Parcel): RewardItemData = RewardItemData(source.readString()!!, source.readString()!!, source.readString()!!)
            override fun newArray(size: Int): Array<RewardItemData?> = arrayOfNulls(size)
        }
    }


    companion object CREATOR : Parcelable.Creator<PaymentResultBean> {
        override fun createFromParcel(source: Parcel): PaymentResultBean {
            val orderState = source.readInt()
            val title = source.readString()!!
            val subtitle = source.readString()!!
            // For example, marker 1 with size 2 reads two RewardItemData records back to back
            // before the product string; marker 0 yields null and reads no size.
            val reward: ArrayList<RewardItemData>? = if (source.readInt() == 0) null else {
                val size = source.readInt()
                val list = ArrayList<RewardItemData>(size)
                var i = 0
                while (i != size) {
                    list.add(RewardItemData.CREATOR.createFromParcel(source))
                    i++
                }
                list
            }
            return PaymentResultBean(orderState, title, subtitle, reward,
                source.readString()!!, source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentResultBean?> = arrayOfNulls(size)
    }
}
