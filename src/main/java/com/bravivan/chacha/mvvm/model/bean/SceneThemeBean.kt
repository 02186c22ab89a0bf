/*
 * Carries one theme entry as a Parcelable: its id, icon and icon size, vip and unlock fields, and
 * a gained value. writeToParcel and the Parcel constructor copy all nine fields in the same order.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SceneThemeBean(
    var id: Long,
    var icon: String?,
    var iconWidth: Int,
    var iconHeight: Int,
    var vip: Int,
    var unlockType: Int,
    var unlockValue: Int,
    var unlockIcon: String?,
    var gained: Int
) : Parcelable {
    /**
     * Reads one long, a string, five ints, a string and one int. Any change to field order or
     * types must be made here and in writeToParcel alike, or later fields read shifted data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(icon)
        parcel.writeInt(iconWidth)
        parcel.writeInt(iconHeight)
        parcel.writeInt(vip)
        parcel.writeInt(unlockType)
        parcel.writeInt(unlockValue)
        parcel.writeString(unlockIcon)
        parcel.writeInt(gained)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SceneThemeBean> {
        override fun createFromParcel(parcel: Parcel): SceneThemeBean {
            return SceneThemeBean(parcel)
        }

        override fun newArray(size: Int): Array<SceneThemeBean?> {
            return arrayOfNulls(size)
        }
    }
}
