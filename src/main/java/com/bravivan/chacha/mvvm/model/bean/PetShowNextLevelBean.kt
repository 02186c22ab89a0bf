/*
 * Holds the coin and fragment cost of a pet's next level, plus that level's number, charm and
 * force. All five values go through a Parcel as ints, in declaration order.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 宠物展示下一等级
 */
data class PetShowNextLevelBean(
    var costCoin: Int,
    var costFragment: Int,
    var level: Int,
    var dynamicCharm: Int,
    var dynamicForce: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PetShowNextLevelBean> {
            override fun createFromParcel(parcel: Parcel): PetShowNextLevelBean {
                // Kotlin evaluates these arguments left to right. So the five reads fill costCoin,
                // costFragment, level, dynamicCharm and dynamicForce in the same order that
                // writeToParcel wrote them.
                return PetShowNextLevelBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PetShowNextLevelBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(costCoin)
        parcel.writeInt(costFragment)
        parcel.writeInt(level)
        parcel.writeInt(dynamicCharm)
        parcel.writeInt(dynamicForce)
    }

}
