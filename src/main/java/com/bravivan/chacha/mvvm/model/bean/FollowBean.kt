/*
 * Carries a follow-list entry between Android components by flattening its eight fields into a
 * Parcel and rebuilding them through the CREATOR companion. writeToParcel and createFromParcel
 * must walk the fields in the same order and with the same types, because a Parcel stores no field
 * names, only the raw values in sequence.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class FollowBean(
    var uid: Long,
    var uuid: Long,
    var name: String,
    var avatar: String,
    var fansCount: Int,
    var vip: Int,
    var followStatus: Int,
    var followMeStatus: Int
) : Parcelable {
    /**
     * Adding, removing or reordering a field here needs the same change in createFromParcel, or
     * every later read is shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(uid)
        out.writeLong(uuid)
        out.writeString(name)
        out.writeString(avatar)
        out.writeInt(fansCount)
        out.writeInt(vip)
        out.writeInt(followStatus)
        out.writeInt(followMeStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowBean> {
        override fun createFromParcel(parcel: Parcel): FollowBean {
            return FollowBean(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FollowBean?> {
            return arrayOfNulls(size)
        }
    }
}
