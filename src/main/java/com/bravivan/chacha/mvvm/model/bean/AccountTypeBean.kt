/*
 * Holds a name plus an optional list of ListData entries and carries them through an Android
 * Parcel. writeToParcel emits the name, then the list in the framed form the constructor expects,
 * and each entry writes its own four fields. The parcel constructor consumes that same sequence
 * and hands each entry to ListData.CREATOR. Any change to field order or type on one side must be
 * mirrored on the other, or every later read is misaligned.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 账户类型
 */
data class AccountTypeBean(
    var name: String,
    var list: List<ListData>?
) : Parcelable {

    /**
     * Constructor arguments are evaluated top to bottom, so the reads follow the write order
     * exactly; name is read with !!, so a null string at that position throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // presence flag, then size, then each item written without its own marker
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ListData.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        val list = this.list
        // A null list writes only the 0 flag and no size. An empty list writes 1 then 0 and reads
        // back as an empty list, so null and empty stay distinct.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountTypeBean> {
            override fun createFromParcel(parcel: Parcel): AccountTypeBean {
                return AccountTypeBean(parcel)
            }

            override fun newArray(size: Int): Array<AccountTypeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ListData(
        var id: Long,
        var name: String,
        var icon: String,
        var assetType: Int
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        /**
         * Fields go out as long, string, string, int, which is the order the constructor above
         * reads them back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeString(icon)
            parcel.writeInt(assetType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ListData> {
                override fun createFromParcel(parcel: Parcel): ListData {
                    return ListData(parcel)
                }

                override fun newArray(size: Int): Array<ListData?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

}
