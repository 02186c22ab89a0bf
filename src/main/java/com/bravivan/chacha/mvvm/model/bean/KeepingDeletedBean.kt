/*
 * Records the string id of a deleted bookkeeping entry as its own Room table row, and passes it
 * through a Parcel as a single string. The id must not be null when it is read back, or the !! in
 * the Parcel constructor throws.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class KeepingDeletedBean(
    @PrimaryKey
    var id: String,// ID
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeepingDeletedBean> {
        override fun createFromParcel(parcel: Parcel): KeepingDeletedBean {
            return KeepingDeletedBean(parcel)
        }

        override fun newArray(size: Int): Array<KeepingDeletedBean?> {
            return arrayOfNulls(size)
        }
    }
}
