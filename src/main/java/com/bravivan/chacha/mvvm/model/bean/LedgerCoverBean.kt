/*
 * Carries one ledger cover's picture, VIP, unlock and gained values between components as a
 * Parcelable. Seven values are written in declaration order and read back in that order.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class LedgerCoverBean(
    var id: Long,
    var icon: String,
    var vip: Int,
    var unlockType: Int,
    var unlockValue: Int,
    var unlockIcon: String,
    var gained: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LedgerCoverBean> {
        override fun createFromParcel(parcel: Parcel): LedgerCoverBean {
            // Each read must match the type and position of its write: a long id, then strings and
            // ints interleaved exactly as writeToParcel emits them, or later fields shift.
            return LedgerCoverBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LedgerCoverBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(icon)
        out.writeInt(vip)
        out.writeInt(unlockType)
        out.writeInt(unlockValue)
        out.writeString(unlockIcon)
        out.writeInt(gained)
    }
}
