/*
 * Parcels the bag list's shows, items and fragments into an Android Parcel and rebuilds them
 * through CREATOR. Each nullable field gets an int flag first: 0 for null, 1 for present. A list
 * flag is followed by its size and then each element, written by that element's own writeToParcel.
 * createFromParcel reads the same sequence in the same order, so any change to the writing order
 * must be matched there, or later fields are read from the wrong place.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 背包列表数据
 */

data class KnapsackListBean(
    var shows: List<PetShowBean>?,
    var items: List<KnapsackListItemBean>?,
    var fragments: KnapsackListFragmentBean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list1 = shows
        // A null list writes only 0 with no size, while an empty list writes 1 and then 0, so null
        // and empty stay distinct after a round trip; for example, null shows and two items give
        // 0, 1, 2, item, item.
        if (list1 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(list1.size)
            list1.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        val list2 = items
        if (list2 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(list2.size)
            list2.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // fragments is a single object, so it gets the present flag but no size.
        if (fragments == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            fragments!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KnapsackListBean> {
            override fun createFromParcel(parcel: Parcel): KnapsackListBean {
                var list1: MutableList<PetShowBean>? = null
                // Any nonzero flag counts as present, which covers the 1 written for a non-null
                // list.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    list1 = mutableListOf<PetShowBean>().apply {
                        for (i in 0 until size) {
                            // PetShowBean.CREATOR has to read exactly what
                            // PetShowBean.writeToParcel wrote, or the items that follow start at
                            // the wrong position.
                            add(PetShowBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                var list2: MutableList<KnapsackListItemBean>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    list2 = mutableListOf<KnapsackListItemBean>().apply {
                        for (i in 0 until size) {
                            add(KnapsackListItemBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                var bean: KnapsackListFragmentBean? = null
                if (parcel.readInt() != 0) {
                    bean = KnapsackListFragmentBean.CREATOR.createFromParcel(parcel)
                }
                // Lists that were flagged absent come back as null, not as empty lists.
                return KnapsackListBean(list1, list2, bean)
            }

            override fun newArray(size: Int): Array<KnapsackListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
