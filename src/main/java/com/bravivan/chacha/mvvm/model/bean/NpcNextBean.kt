/*
 * Parcels five optional parts: two ids, an AdBean, an NpcDialogBean and an
 * AdRewardBean.DialogData. Each field is preceded by an int flag, 0 when null and 1 when present,
 * and the value follows only when present. Nested beans write themselves inline and are rebuilt
 * through their CREATOR fields.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class NpcNextBean(
    var npcId: Long?,
    var optionId: Long?,
    var watchAd: AdBean?,
    var copywriting: NpcDialogBean?,
    var prizes: AdRewardBean.DialogData?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: npcId 5 with every other field null writes 1, 5L, 0, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (npcId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(npcId!!)
        }
        if (optionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(optionId!!)
        }
        if (watchAd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            watchAd!!.writeToParcel(parcel, flags)
        }
        if (copywriting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            copywriting!!.writeToParcel(parcel, flags)
        }
        if (prizes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prizes!!.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<NpcNextBean> {
        override fun createFromParcel(parcel: Parcel): NpcNextBean {
            // Kotlin evaluates arguments left to right, so each flag and value is read in the
            // order writeToParcel wrote them. Reordering the constructor parameters would shift
            // every later read.
            return NpcNextBean(
                if (parcel.readInt() == 0) { null } else { parcel.readLong() },
                if (parcel.readInt() == 0) { null } else { parcel.readLong() },
                if (parcel.readInt() == 0) { null } else { AdBean.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) { null } else { NpcDialogBean.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) { null } else { AdRewardBean.DialogData.CREATOR.createFromParcel(parcel) }
            )

        }

        override fun newArray(size: Int): Array<NpcNextBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NpcNextBean> = Creator()
    }
}
