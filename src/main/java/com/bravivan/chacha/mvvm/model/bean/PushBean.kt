/*
 * PushBean wraps a single unread flag so it can be passed through a Parcel.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PushBean(
    var isUnread: Boolean
) : Parcelable {

    /**
     * The flag travels as an int, 1 for true and 0 for false; on reading, any nonzero value counts
     * as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isUnread) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushBean> {
        override fun createFromParcel(parcel: Parcel): PushBean {
            return PushBean(parcel)
        }

        override fun newArray(size: Int): Array<PushBean?> {
            return arrayOfNulls(size)
        }
    }
}
