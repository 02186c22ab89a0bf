/*
 * Wraps a single cover string as a Parcelable. The string is written with writeString and read
 * back with readString.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BankCoverBean(
    var cover: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankCoverBean> {
        override fun createFromParcel(parcel: Parcel): BankCoverBean {
            return BankCoverBean(parcel)
        }

        override fun newArray(size: Int): Array<BankCoverBean?> {
            return arrayOfNulls(size)
        }
    }
}
