/*
 * Carries a travel count and an optional list of named items, each holding an optional list of
 * PetTravelAreaBean, and writes them to a Parcel by hand. A null list is written as a 0 flag.
 * Otherwise a 1 flag is written, then the size, then each element in order. createFromParcel reads
 * the same sequence back into a new ArrayList.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PetTravelLandBean(
    var travelCount: Int,
    var list: List<ListItemData>?
) : Parcelable {

    data class ListItemData(
        var id: Long,
        var name: String,
        var list: List<PetTravelAreaBean>?
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<ListItemData> {
            override fun createFromParcel(parcel: Parcel) = ListItemData(
                parcel.readLong(), parcel.readString()!!,
                if (parcel.readInt() == 0) null else ArrayList<PetTravelAreaBean>().apply {
                    val list = PetTravelAreaBean.CREATOR
                    // The size read here drives repeat, so a parcel holding 1, 2, A, B rebuilds a
                    // two-element list. An empty list writes 1, 0 and reads back as an empty list,
                    // not null.
                    repeat(parcel.readInt()) { this += list.createFromParcel(parcel) }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<ListItemData>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flag: Int) {
            out.writeLong(id)
            out.writeString(name)
            if (list == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(list!!.size)
                list!!.forEach { it.writeToParcel(out, flag) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PetTravelLandBean> {
        /**
         * Reading must match writeToParcel below exactly, because a skipped or reordered field
         * shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel) = PetTravelLandBean(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<ListItemData>().apply {
                val list = ListItemData.CREATOR
                repeat(parcel.readInt()) { this += list.createFromParcel(parcel) }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<PetTravelLandBean>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(travelCount)
        if (list == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(list!!.size)
            list!!.forEach { it.writeToParcel(out, flag) }
        }
    }
}
