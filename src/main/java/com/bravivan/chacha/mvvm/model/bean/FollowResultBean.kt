/*
 * Parcels the result of a follow action as an Int type followed by a Long toUid. createFromParcel
 * reads them back in that same order, and swapping the two reads would misalign the bytes and
 * garble both values.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class FollowResultBean(
    var type: Int,
    var toUid: Long
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeLong(toUid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowResultBean> {
        override fun createFromParcel(parcel: Parcel): FollowResultBean {
            return FollowResultBean(
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<FollowResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
