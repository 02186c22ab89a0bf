/*
 * Carries a status, title and subtitle texts, an icon, an optional reward and an optional ad, and
 * makes them Parcelable. Each nullable object is preceded by a 1 or 0 flag, and the Parcel
 * constructor reads that flag before deciding whether to parse the object. Read order must match
 * the write order in writeToParcel.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class VisitZanBean(
    var status: Int,
    var title: String,
    var subtitle: String,
    var highlightSubtitle: String,
    var icon: String,
    var reward: RewardData?,
    var ad: AdBean?
) : Parcelable{
    data class RewardData(
        var title: String,
        var subtitle: String?,
        var icon: String
    ) : Parcelable {
        /**
         * The subtitle may be null, while a null title or icon makes the !! throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(icon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RewardData> {
            override fun createFromParcel(parcel: Parcel): RewardData {
                return RewardData(parcel)
            }

            override fun newArray(size: Int): Array<RewardData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Arguments are evaluated in order, so each flag is read just before its object, and reward
     * must stay ahead of ad.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else RewardData.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AdBean.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(highlightSubtitle)
        parcel.writeString(icon)
        // The flag is written even for null, so a null reward adds only a 0 and the reader stays
        // aligned.
        parcel.writeInt((if (reward == null) 0 else 1))
        reward?.writeToParcel(parcel, flags)
        parcel.writeInt((if (ad == null) 0 else 1))
        // The ad is written by its own writeToParcel and read back through AdBean.CREATOR, so
        // those two must agree.
        ad?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitZanBean> {
        override fun createFromParcel(parcel: Parcel): VisitZanBean {
            return VisitZanBean(parcel)
        }

        override fun newArray(size: Int): Array<VisitZanBean?> {
            return arrayOfNulls(size)
        }
    }
}
