/*
 * Carries an id, name, position, type and icon string through an Android Parcel: writeToParcel
 * emits them in a fixed order, and the CREATOR field, which the platform finds by name, rebuilds
 * them.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class NpcBean(
    var id: Long,
    var name: String,
    var position: Int,
    var type: Int,
    var npcIcon: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(position)
        parcel.writeInt(type)
        parcel.writeString(npcIcon)
    }

    class Creator : Parcelable.Creator<NpcBean> {
        /**
         * Reads must mirror writeToParcel exactly (long, string, int, int, string), and a null
         * string read here throws.
         */
        override fun createFromParcel(parcel: Parcel) = NpcBean(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<NpcBean?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NpcBean> = Creator()
    }
}
