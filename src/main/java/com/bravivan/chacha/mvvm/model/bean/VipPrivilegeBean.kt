/*
 * Wraps an optional list of VIP privilege items and copies it through an Android Parcel. The outer
 * writeToParcel writes a presence flag, then the item count, then each ListItemData through that
 * item's own writeToParcel. createFromParcel mirrors this by calling ListItemData.createFromParcel
 * once per counted item. The item layout is nested inside the list layout, so changing
 * ListItemData's field order changes both.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * VIP特权详情实体类
 */
data class VipPrivilegeBean(
    var list: List<ListItemData>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VipPrivilegeBean> {
        override fun createFromParcel(parcel: Parcel): VipPrivilegeBean {
            // Null marker, then size, then the items without per-item markers
            val list: ArrayList<ListItemData>?
            if (parcel.readInt() == 0) {
                // A 0 flag means the list was null. An empty list is different: it arrives as flag
                // 1 with size 0.
                list = null
            } else {
                val size = parcel.readInt()
                // Capacity comes from the written count. For example, flag 1 and size 3 read three
                // items in sequence.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(ListItemData.createFromParcel(parcel))
                }
            }
            return VipPrivilegeBean(
                list
            )
        }

        override fun newArray(size: Int): Array<VipPrivilegeBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val list = this.list
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            for (item in list) {
                // Items are written back to back with no separators, so the reader relies on the
                // count written above.
                item.writeToParcel(out, flags)
            }
        }
    }

    /**
     * One privilege entry. Its four strings are non-null, so the !! reads in createFromParcel hold
     * for data written by writeToParcel below.
     */
    data class ListItemData(
        var title: String,
        var subtitle: String,
        var icon: String,
        var cover: String,
        var vipType: Int
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<ListItemData> {
            override fun createFromParcel(parcel: Parcel): ListItemData {
                return ListItemData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ListItemData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(subtitle)
            out.writeString(icon)
            out.writeString(cover)
            // vipType is written last, matching the final readInt.
            out.writeInt(vipType)
        }

    }

}
