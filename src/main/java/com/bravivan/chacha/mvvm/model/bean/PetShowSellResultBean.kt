/*
 * Carries a title and an optional list of rewards, and flattens both into an Android Parcel.
 * writeToParcel writes the title, then a 0/1 presence flag, then the list size and each nested
 * Reward in turn. CREATOR reads the same fields back in exactly that order, so the two must change
 * together.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PetShowSellResultBean(
    var title: String,
    var reward: List<Reward>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        val reward = reward
        // A null list is written as a lone 0 with no size, so the reader can tell null from an
        // empty list, which is written as 1 followed by size 0.
        if (reward == null) {
            parcel.writeInt(0)
        } else {
            // 标记非空，随后写入数量和每个元素
            parcel.writeInt(1)
            parcel.writeInt(reward.size)
            reward.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PetShowSellResultBean> {
        override fun createFromParcel(parcel: Parcel): PetShowSellResultBean {
            return PetShowSellResultBean(
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Two rewards arrive as 1, 2, then two Reward records; the size both presizes
                    // the ArrayList and bounds the repeat.
                    val size = parcel.readInt()
                    ArrayList<Reward>(size).apply {
                        repeat(size) { add(Reward.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PetShowSellResultBean?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * 奖励
     */
    data class Reward(
        var type: Int,
        var name: String,
        var count: Int,
        var icon: String
    ) : Parcelable {

        /**
         * This field order is the record format that Reward.CREATOR reads back; the !! there
         * throws if name or icon was written as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
            parcel.writeString(name)
            parcel.writeInt(count)
            parcel.writeString(icon)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Reward> {
            override fun createFromParcel(parcel: Parcel): Reward {
                return Reward(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Reward?> {
                return arrayOfNulls(size)
            }
        }

    }
}
