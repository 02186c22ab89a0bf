/*
 * Holds a VIP type, level and name and makes them Parcelable: writeToParcel writes two ints and
 * then the name, and CREATOR reads them back in that same order.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * VIP信息
 */
data class PetShowVipBean(
    var type: Int,
    var level: Int,
    var name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(level)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PetShowVipBean> {
        /**
         * The !! throws if the name was written as null.
         */
        override fun createFromParcel(parcel: Parcel): PetShowVipBean {
            return PetShowVipBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PetShowVipBean?> {
            return arrayOfNulls(size)
        }
    }


}
