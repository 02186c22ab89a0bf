/*
 * Describes one ledger type and flattens it to a Parcel as a long id followed by three strings,
 * read back in the same order.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class LedgerTypeBean(
    var id: Long,
    var name: String,
    var icon: String,
    var categoryName: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LedgerTypeBean> {
        override fun createFromParcel(parcel: Parcel): LedgerTypeBean {
            // The three string reads look alike, so swapping two writes would silently swap name,
            // icon or categoryName on read.
            return LedgerTypeBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LedgerTypeBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(icon)
        out.writeString(categoryName)
    }
}
