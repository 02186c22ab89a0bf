/*
 * Holds four strings and an optional AdBean, and parcels them in the same layout as
 * PetTravelBean.DialogData. The strings go first in declaration order, then a 0 flag for no ad, or
 * a 1 followed by the ad's own fields.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PetTravelMoreBean(
    var title: String,
    var subtitle: String,
    var highlightSubtitle: String,
    var icon: String,
    var ad: AdBean?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PetTravelMoreBean> {
        override fun createFromParcel(parcel: Parcel) = PetTravelMoreBean(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else AdBean.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<PetTravelMoreBean>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(highlightSubtitle)
        out.writeString(icon)
        // The flag tells createFromParcel whether to call AdBean's creator, since without it a
        // null ad could not be told apart from one that is present.
        if (ad == null) out.writeInt(0) else {
            out.writeInt(1)
            ad!!.writeToParcel(out, flag)
        }
    }
}
