/*
 * Carries one ad record through a Parcel: writeToParcel emits id, type, positionId and title in
 * that order, and the parcel constructor reads them back identically. CREATOR rebuilds each
 * instance through that constructor.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AdBean(
    var id: Long,
    var type: Int,
    var positionId: String,
    var title: String?
) : Parcelable {
    /**
     * Only title may come back null; positionId is read with !!, so a null at that position
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(type)
        parcel.writeString(positionId)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdBean> {
            override fun createFromParcel(parcel: Parcel): AdBean {
                return AdBean(parcel)
            }

            override fun newArray(size: Int): Array<AdBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
