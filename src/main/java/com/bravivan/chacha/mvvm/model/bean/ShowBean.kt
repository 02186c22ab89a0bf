/*
 * Bundles three optional PetShowBean slots into one Parcelable. Each slot is written as an int
 * marker, either 0 for null or 1 followed by that PetShowBean's fields. The Parcel constructor
 * reads the markers and fields back in the same headwear, special, trouser order.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ShowBean(
    var headwear: PetShowBean?,
    var special: PetShowBean?,
    var trouser: PetShowBean?
) : Parcelable {
    /**
     * Example: with only special set, the parcel holds 0, 1, special's fields, 0. The first 0
     * gives a null headwear, the 1 parses special, and the last 0 gives a null trouser.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PetShowBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PetShowBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PetShowBean.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (headwear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headwear?.writeToParcel(parcel, flags)
        }
        if (special == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            special?.writeToParcel(parcel, flags)
        }
        if (trouser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trouser?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowBean> {
        override fun createFromParcel(parcel: Parcel): ShowBean {
            return ShowBean(parcel)
        }

        override fun newArray(size: Int): Array<ShowBean?> {
            return arrayOfNulls(size)
        }
    }

}
