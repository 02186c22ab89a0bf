/*
 * Holds a VIP record (type, state, start and end time, growth) and copies it through an Android
 * Parcel. Every field is a non-null primitive, so no null flags are written. createFromParcel must
 * read the same five values in the same order and widths as writeToParcel writes them.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * VIP实体类
 */
data class VipBean(
    var type: Int,
    var state: Int,
    var startTime: Long,
    var endTime: Long,
    var growth: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VipBean> {
        override fun createFromParcel(parcel: Parcel): VipBean {
            return VipBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VipBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeInt(state)
        // The two times are longs, matching the readLong calls at the same positions.
        out.writeLong(startTime)
        out.writeLong(endTime)
        out.writeInt(growth)
    }

}
