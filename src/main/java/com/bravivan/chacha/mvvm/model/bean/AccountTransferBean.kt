/*
 * Stores a transfer from one account to another as a Room entity and as a Parcelable, with money
 * and serviceCharge held as strings. updateTime, sync and isDel have defaults that callers may
 * omit, but the parcel always carries all ten fields in the order writeToParcel uses.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by a String id, unlike the Long key of AccountChangeBean.
 */
@Entity
data class AccountTransferBean(
    @PrimaryKey
    var id: String,
    var outAccountId: Long,
    var enterAccountId: Long,
    var money: String,
    var serviceCharge: String,
    var desc: String,
    var time: Long,
    var updateTime: Long = 0,
    var sync: Boolean = false,
    var isDel: Int = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeLong(outAccountId)
            writeLong(enterAccountId)
            writeString(money)
            writeString(serviceCharge)
            writeString(desc)
            writeLong(time)
            writeLong(updateTime)
            // sync is encoded as 1 or 0 and decoded with != 0.
            writeInt(if (sync) 1 else 0)
            writeInt(isDel)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountTransferBean> = Creator()
    }

    class Creator : Parcelable.Creator<AccountTransferBean> {
        override fun createFromParcel(parcel: Parcel): AccountTransferBean {
            // Reads the String id first to match the write order. A null string in any !! slot
            // throws.
            return AccountTransferBean(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AccountTransferBean?> {
            return arrayOfNulls(size)
        }
    }

}
