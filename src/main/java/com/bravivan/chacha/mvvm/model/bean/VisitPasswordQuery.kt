/*
 * Holds the five fields of the response and moves them through an Android Parcel. writeToParcel
 * writes three strings, a long and an int, and the Parcel constructor reads them back in that same
 * order.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 查卡密码校验响应
 */
data class VisitPasswordQuery(
    var title: String,
    var avatar: String,
    var name: String,
    var uuid: Long,
    var vip: Int,
) : Parcelable {

    /**
     * Each readString()!! throws if the parcel holds null at that slot, which writing these
     * non-null fields does not produce.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(avatar)
        parcel.writeString(name)
        parcel.writeLong(uuid)
        parcel.writeInt(vip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitPasswordQuery> {
        override fun createFromParcel(parcel: Parcel): VisitPasswordQuery {
            return VisitPasswordQuery(parcel)
        }

        override fun newArray(size: Int): Array<VisitPasswordQuery?> {
            return arrayOfNulls(size)
        }
    }
}
