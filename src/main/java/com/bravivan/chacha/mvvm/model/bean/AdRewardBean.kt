/*
 * Holds an optional ad id, a result type, an optional dialog payload and an optional toast text,
 * and moves them through a Parcel. Nullable primitives and nested objects are each preceded by a
 * 0/1 int flag, while nullable strings rely on the Parcel's own null handling. DialogData nests an
 * optional list of Reward items. Each class reads its fields in the same order its writeToParcel
 * writes them, so the outer reader stays aligned only if every nested writer and reader agree.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AdRewardBean(
    var adId: Long?,
    var resultType: Int,
    var dialogData: DialogData?,
    var toastData: String?
) : Parcelable {

    /**
     * Reads follow the write order: flag and adId, resultType, flag and DialogData, then
     * toastData. For example, adId = 5 writes 1 then 5L, while adId = null writes only 0 and no
     * long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        if (parcel.readInt() != 0) DialogData.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        adId.let {
            // A long slot cannot hold null, so the flag tells the reader whether a long follows at
            // all.
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeInt(resultType)
        dialogData.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested object is written inline with no marker of its own; the outer flag
                // already marks presence, matching the constructor's != 0 check.
                it.writeToParcel(parcel, flags)
            }
        }
        // toastData needs no flag because a null string round-trips through writeString and
        // readString.
        parcel.writeString(toastData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdRewardBean> {
            override fun createFromParcel(parcel: Parcel): AdRewardBean {
                return AdRewardBean(parcel)
            }

            override fun newArray(size: Int): Array<AdRewardBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DialogData(
        var icon: String,
        var title: String,
        var subtitle: String,
        var reward: List<Reward>?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            // presence flag, then size, then each item written without its own marker
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Reward.CREATOR.createFromParcel(parcel) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(icon)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            // Copied to a local so the smart cast to non-null holds for the mutable property
            // during the loop.
            val reward = this.reward
            if (reward == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The reader uses this count to build a List of exactly that many Reward records,
                // so it must match the items written after it.
                parcel.writeInt(reward.size)
                for (item in reward) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DialogData> {
                override fun createFromParcel(parcel: Parcel): DialogData {
                    return DialogData(parcel)
                }

                override fun newArray(size: Int): Array<DialogData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * subtitle is the only nullable field here; title and icon are read with !!, so a null at
         * either position throws.
         */
        data class Reward(var type: Int, var title: String, var subtitle: String?, var icon: String) :
            Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(type)
                parcel.writeString(title)
                parcel.writeString(subtitle)
                parcel.writeString(icon)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Reward> {
                    override fun createFromParcel(parcel: Parcel): Reward {
                        return Reward(parcel)
                    }

                    override fun newArray(size: Int): Array<Reward?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
