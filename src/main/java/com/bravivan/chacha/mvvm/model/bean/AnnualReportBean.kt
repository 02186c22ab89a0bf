/*
 * Packs two integer totals into a Parcel and restores them. writeToParcel writes goldAmount then
 * decorationAmount, and the parcel constructor reads two ints in that same order. Swapping either
 * side silently exchanges the values, since both have the same type.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AnnualReportBean(
    var goldAmount: Int,
    var decorationAmount: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goldAmount)
        parcel.writeInt(decorationAmount)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnnualReportBean> {
            override fun createFromParcel(parcel: Parcel): AnnualReportBean {
                return AnnualReportBean(parcel)
            }

            override fun newArray(size: Int): Array<AnnualReportBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
