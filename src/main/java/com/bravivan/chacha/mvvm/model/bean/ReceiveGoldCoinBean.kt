/*
 * Holds a gold-coin grant as a Parcelable: a total, a list of Reward entries, a title and an
 * optional AdBean. writeToParcel and the Parcel constructor walk these fields in one fixed order.
 * The reward list goes out as a count followed by each Reward, and the ad is preceded by a 0/1
 * presence marker.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ReceiveGoldCoinBean(
    val goldTotal: Int,
    val reward: List<Reward>,
    val title: String,
    val ad: AdBean?
) : Parcelable {
    data class Reward(
        val count: Int,
        val icon: String,
        val name: String,
        val type: Int
    ) : Parcelable {
        /**
         * icon and name are non-null properties, so a null string read here throws
         * NullPointerException through the !! operator.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(count)
            parcel.writeString(icon)
            parcel.writeString(name)
            parcel.writeInt(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Reward> {
            override fun createFromParcel(parcel: Parcel): Reward {
                return Reward(parcel)
            }

            override fun newArray(size: Int): Array<Reward?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * The reward count is read before the list is built, so an empty list round-trips as a size of
     * 0 with no items.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        List(parcel.readInt()) { Reward.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else AdBean.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goldTotal)
        parcel.writeInt(reward.size)
        for (item in reward) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        // Because ad is a val, it smart-casts to non-null in the else branch without a local copy.
        if (ad == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ad.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiveGoldCoinBean> {
        override fun createFromParcel(parcel: Parcel): ReceiveGoldCoinBean {
            return ReceiveGoldCoinBean(parcel)
        }

        override fun newArray(size: Int): Array<ReceiveGoldCoinBean?> {
            return arrayOfNulls(size)
        }
    }
}
