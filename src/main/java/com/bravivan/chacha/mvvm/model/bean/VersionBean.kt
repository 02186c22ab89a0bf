/*
 * Carries app version details (size, text, type, download url, version code and name) and copies
 * them through an Android Parcel. writeToParcel and createFromParcel must handle the fields in the
 * same order. apkSize and type are nullable primitives, so each is preceded by an int flag: 0 for
 * null, 1 for present. The nullable strings use Parcel's own null handling.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 版本实体类
 */
data class VersionBean(
    var apkSize: Long?,
    var content: String?,
    var subtitle: String?,
    var title: String?,
    var type: Int?,
    var url: String = "",
    var versionCode: Int,
    var versionName: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VersionBean> {
        override fun createFromParcel(parcel: Parcel): VersionBean {
            // Arguments are read in constructor order, mirroring writeToParcel. For example, an
            // apkSize of 1024 arrives as 1 then 1024, while a null type arrives as a single 0.
            return VersionBean(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VersionBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes flag 1 then the long when present, or only 0 when null, so the reader knows
        // whether a long follows.
        apkSize.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        out.writeString(content)
        out.writeString(subtitle)
        out.writeString(title)
        type.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        // url is never null, so the !! on it in createFromParcel holds for parcels written here.
        out.writeString(url)
        out.writeInt(versionCode)
        out.writeString(versionName)
    }

}
