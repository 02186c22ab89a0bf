/*
 * A Parcelable activity entry with an id, a deprecated flag, an icon and a route. writeToParcel
 * writes the four values in declaration order, and CREATOR reads them back in that same order, so
 * both must change together.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 活动
 */
data class PetShowActivityBean(
    var id: Long,
    var deprecated: Int,
    var icon: String,
    var route: String,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(deprecated)
        out.writeString(icon)
        out.writeString(route)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetShowActivityBean> =
            object : Parcelable.Creator<PetShowActivityBean> {
                // The reads mirror writeToParcel; icon and route are non-null properties, so both
                // strings are unwrapped with !!.
                override fun createFromParcel(parcel: Parcel) = PetShowActivityBean(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )

                override fun newArray(size: Int) = arrayOfNulls<PetShowActivityBean?>(size)
            }
    }
}
