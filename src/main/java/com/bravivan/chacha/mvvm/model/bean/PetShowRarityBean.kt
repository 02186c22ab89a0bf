/*
 * Pairs a numeric rarity value with its display name. Both go through a Parcel as an int followed
 * by a string, and createFromParcel reads them back in that same order.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 宠物展示的稀有度
 */
data class PetShowRarityBean(
    var value: Int,
    var name: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PetShowRarityBean> {
            override fun createFromParcel(parcel: Parcel): PetShowRarityBean {
                return PetShowRarityBean(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PetShowRarityBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeString(name)
    }

}
