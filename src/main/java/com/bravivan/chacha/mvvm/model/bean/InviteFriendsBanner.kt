/*
 * Parcels three non-null strings for a banner in a fixed order: writeToParcel writes avatar, title
 * and titleHighlight, and CREATOR reads them back in that same order.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class InviteFriendsBanner(
    var avatar: String,
    var title: String,
    var titleHighlight: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(avatar)
        writeString(title)
        writeString(titleHighlight)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteFriendsBanner> = object : Parcelable.Creator<InviteFriendsBanner> {
            // Each read uses !!, so a null string at any of the three positions throws
            // NullPointerException instead of building the object.
            override fun createFromParcel(source: Parcel) = InviteFriendsBanner(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<InviteFriendsBanner>(size)
        }
    }
}
