/*
 * Holds an app version's details and makes them Parcelable so they can be passed between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * or every later value is read from the wrong bytes. The nullable apkSize and type are written as
 * an int flag followed by the value only when the flag is 1.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @desc 版本信息
 */
data class Version(

    var apkSize: Long?,
    var content: String?,
    var subtitle: String?,
    var title: String?,
    var type: Int?,
    var url: String = "",
    var versionCode: Int,
    var versionName: String?

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A zero flag means writeToParcel found apkSize null and wrote no long, so nothing
            // more is read for this field.
            if (it != 0) {
                parcel.readLong()
            } else {
                null
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it != 0) {
                parcel.readInt()
            } else {
                null
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null apkSize writes just 0, while apkSize 2048 writes 1 and then 2048L.
        apkSize.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(content)
        parcel.writeString(subtitle)
        parcel.writeString(title)
        type.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // url is non-null, so this string is always present, which lets the constructor read it
        // back with !!.
        parcel.writeString(url)
        parcel.writeInt(versionCode)
        parcel.writeString(versionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion, named CREATOR, to rebuild Version objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Version> {
        override fun createFromParcel(parcel: Parcel): Version {
            return Version(parcel)
        }

        override fun newArray(size: Int): Array<Version?> {
            return arrayOfNulls(size)
        }
    }

}
