/*
 * Carries one withdrawal record (creation time, amount and balance as strings) plus an optional
 * list of time/text schedule entries, so the whole record can be passed through an Android Parcel.
 * The outer writeToParcel writes three strings, then a presence flag, a size and each nested item.
 * The Parcel constructor must read them back in exactly that order, and it hands each item to
 * ScheduleList.CREATOR.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class InviteFriendsWagesWithdrawDetails(
    var createdAt: String?,
    var withdrawalAmount: String?,
    var userBalance: String?,
    var scheduleList: MutableList<ScheduleList>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size, then each item
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            ScheduleList.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(withdrawalAmount)
        parcel.writeString(userBalance)
        val list = scheduleList
        // Null and empty stay distinct: null writes only a 0, while an empty list writes 1 and
        // then size 0, which reads back as an empty list, not null.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // Items are written inline with no marker of their own, so the reader depends on
                // the size written before them to know where the list ends.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InviteFriendsWagesWithdrawDetails> {
        override fun createFromParcel(parcel: Parcel): InviteFriendsWagesWithdrawDetails {
            return InviteFriendsWagesWithdrawDetails(parcel)
        }

        override fun newArray(size: Int): Array<InviteFriendsWagesWithdrawDetails?> {
            return arrayOfNulls(size)
        }
    }


    data class ScheduleList(
        var time: String?,
        var text: String?,
    ) : Parcelable {
        /**
         * Reads time and then text, the same order writeToParcel uses, and either one may come
         * back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(time)
            parcel.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ScheduleList> {
            override fun createFromParcel(parcel: Parcel): ScheduleList {
                return ScheduleList(parcel)
            }

            override fun newArray(size: Int): Array<ScheduleList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
