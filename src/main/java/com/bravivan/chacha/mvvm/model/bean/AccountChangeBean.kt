/*
 * Stores one account balance change as a Room entity keyed by its Long id, and lets it be passed
 * between components as a Parcelable. writeToParcel and createFromParcel must keep the same order
 * for all seven fields.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 账户变更
 * @param id 账户变更ID
 * @param accountId 账户ID
 * @param money 当前余额
 * @param offsetMoney 偏移金额
 */
@Entity
data class AccountChangeBean(
    @PrimaryKey
    var id: Long,
    var accountId: Long,
    var money: String,
    var offsetMoney: String,
    var updateTime: Long,
    var sync: Boolean = false,
    var isDel: Int = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeLong(accountId)
            writeString(money)
            writeString(offsetMoney)
            writeLong(updateTime)
            // The parcel holds sync as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (sync) 1 else 0)
            writeInt(isDel)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountChangeBean> = Creator()
    }

    class Creator : Parcelable.Creator<AccountChangeBean> {
        override fun createFromParcel(parcel: Parcel): AccountChangeBean {
            // Reads the fields in write order. Both strings are forced non-null, so a null money
            // or offsetMoney throws.
            return AccountChangeBean(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AccountChangeBean?> {
            return arrayOfNulls(size)
        }
    }

}
