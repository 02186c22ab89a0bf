/*
 * Holds an id and a name and makes them Parcelable. writeToParcel writes the Long and then the
 * String, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BankWishBean(
    var id: Long,
    var name: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeString(name)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BankWishBean> {
        override fun createFromParcel(parcel: Parcel) = BankWishBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BankWishBean?>(size)
    }
}
