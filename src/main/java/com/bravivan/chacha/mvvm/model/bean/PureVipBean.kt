/*
 * PureVipBean carries a type, a state and a start/end time pair across a Parcel as two ints
 * followed by two longs.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PureVipBean(
    var type: Int,
    var state: Int,
    var startTime: Long,
    var endTime: Long
) : Parcelable {

    /**
     * This reads the same int, int, long, long sequence that writeToParcel emits. Swapping the two
     * Int or the two Long fields would not fail, but it would silently exchange their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(state)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PureVipBean> {
        override fun createFromParcel(parcel: Parcel): PureVipBean {
            return PureVipBean(parcel)
        }

        override fun newArray(size: Int): Array<PureVipBean?> {
            return arrayOfNulls(size)
        }
    }
}
