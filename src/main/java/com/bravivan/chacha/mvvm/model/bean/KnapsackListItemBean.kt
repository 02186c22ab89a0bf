/*
 * Parcels a single bag item as a fixed positional sequence: id, three strings, the embedded
 * rarity, url, then six ints. createFromParcel reads these back in the same order with no tags or
 * flags. Because of this, adding, removing or reordering a field means changing both methods
 * together.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 背包物品数据
 */

data class KnapsackListItemBean(
    var id: Long,
    var title: String,
    var subtitle: String,
    var content: String,
    var rarity: PetShowRarityBean,
    var url: String,
    var classify: Int,//分类
    var type: Int,//类型
    var propNum: Int,//物品数量
    var sellGold: Int,//单个出售价格
    var value: Int,//数值
    var isSell: Int,//是否可出售
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(content)
        // Here rarity comes after content and before url, an order that differs from
        // FragmentData's; each CREATOR mirrors only its own writer.
        rarity.writeToParcel(parcel, flags)
        parcel.writeString(url)
        // The six ints classify, type, propNum, sellGold, value and isSell are read back purely by
        // position, so swapping two writes would quietly swap their values without any error.
        parcel.writeInt(classify)
        parcel.writeInt(type)
        parcel.writeInt(propNum)
        parcel.writeInt(sellGold)
        parcel.writeInt(value)
        parcel.writeInt(isSell)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KnapsackListItemBean> {
            override fun createFromParcel(parcel: Parcel): KnapsackListItemBean {
                // Every readString is asserted non-null with !!, which matches the four non-null
                // String fields written above.
                return KnapsackListItemBean(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    PetShowRarityBean.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            // newArray returns a null-filled array of the requested size, as the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int): Array<KnapsackListItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
