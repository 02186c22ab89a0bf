/*
 * Parcels the bag's fragment section: a synthesisStatus int followed by a nullable list of
 * FragmentData. The list uses a present flag, then a size, then each element written by
 * FragmentData.writeToParcel. FragmentData writes its fields in a fixed positional order and
 * embeds its rarity through PetShowRarityBean's own writer. Each CREATOR reads the values back in
 * exactly the order its writer produced them.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 背包碎片列表
 */

data class KnapsackListFragmentBean(
    var synthesisStatus: Int,//是否可合成
    var data: MutableList<FragmentData>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // synthesisStatus is written before the list flag, so createFromParcel must read it first.
        parcel.writeInt(synthesisStatus)
        val list = data
        // A null list writes only 0, while an empty list writes 1 and size 0, so the reader can
        // tell the two apart.
        if (list == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KnapsackListFragmentBean> {
            override fun createFromParcel(parcel: Parcel): KnapsackListFragmentBean {
                val status1 = parcel.readInt()
                var list: MutableList<FragmentData>? = null
                // The size is read only when the flag is nonzero, which mirrors the writer
                // skipping the size for null.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    list = mutableListOf()
                    for (i in 0 until size) {
                        list.add(FragmentData.CREATOR.createFromParcel(parcel))
                    }
                }
                return KnapsackListFragmentBean(status1, list)
            }

            override fun newArray(size: Int): Array<KnapsackListFragmentBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds one fragment entry; its own synthesisStatus is separate from the section-level
     * synthesisStatus field of the enclosing class.
     */
    data class FragmentData(
        var id: Long,
        var type: Int,
        var title: String,
        var subtitle: String,
        var url: String,
        var rarity: PetShowRarityBean,
        var synthesisStatus: Int,//合成状态
        var costFragment: Int,
        var fragmentNum: Int,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeInt(type)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(url)
            // rarity is written inline between url and synthesisStatus, and the reader calls
            // PetShowRarityBean.CREATOR at the same point, so that class's read and write must
            // consume the same values.
            rarity.writeToParcel(parcel, flags)
            parcel.writeInt(synthesisStatus)
            parcel.writeInt(costFragment)
            parcel.writeInt(fragmentNum)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FragmentData> {
                override fun createFromParcel(parcel: Parcel): FragmentData {
                    // readString returns a nullable String in Kotlin, so the !! asserts that the
                    // title, subtitle and url strings came back non-null, matching their non-null
                    // types when written.
                    return FragmentData(
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        PetShowRarityBean.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<FragmentData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
