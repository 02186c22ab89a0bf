/*
 * Carries an icon entry's id, type, optional icon and optional title between Android components
 * through a Parcel. writeToParcel and Creator.createFromParcel must use the same field order: id,
 * type, a presence marker and the icon, then title.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AppIconBean(
    var id: Int,
    var type: Int,
    var icon: Int?,
    var title: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppIconBean> = Creator()
    }

    class Creator : Parcelable.Creator<AppIconBean> {
        override fun createFromParcel(parcel: Parcel): AppIconBean {
            return AppIconBean(
                parcel.readInt(),
                parcel.readInt(),
                // a 0 marker means the icon was null
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AppIconBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeInt(id)
            it.writeInt(type)
            // The local copy lets Kotlin smart-cast the mutable property to a non-null Int.
            val icon = icon
            if (icon == null) {
                // No icon value follows this marker, so the reader must check the marker before
                // reading another int.
                it.writeInt(0)
            } else {
                // The reader treats any nonzero marker as present and reads the icon value next.
                it.writeInt(1)
                it.writeInt(icon)
            }
            it.writeString(title)
        }
    }
}
