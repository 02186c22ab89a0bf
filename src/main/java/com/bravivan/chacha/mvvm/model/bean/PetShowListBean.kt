/*
 * Carries one titled group of PetShowBean items, along with selected and unselected image URLs,
 * through an Android Parcel. writeToParcel writes the id, the three strings, the list size and
 * then each item. CREATOR reads them back in exactly that order, so a field added on one side must
 * go in the same position on the other.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 宠物展示列表
 */
data class PetShowListBean(
    var id: Long,
    var title: String,
    var selectedUrl: String,
    var unselectedUrl: String,
    var list: List<PetShowBean>
) : Parcelable {

    /**
     * This property is declared outside the constructor, so it plays no part in equals, hashCode
     * or copy. writeToParcel does not write it either, so an instance rebuilt from a parcel starts
     * with null here.
     */
    var checked: List<PetShowBean>? = null

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PetShowListBean> {
            override fun createFromParcel(parcel: Parcel): PetShowListBean {
                val id = parcel.readLong()
                val title = parcel.readString()!!
                val selectedUrl = parcel.readString()!!
                val unselectedUrl = parcel.readString()!!
                val list = mutableListOf<PetShowBean>().apply {
                    // The count read here was written just before the items, and it says how many
                    // PetShowBean records follow. A count of 0 gives an empty list and reads
                    // nothing more.
                    repeat(parcel.readInt()) {
                        add(PetShowBean.CREATOR.createFromParcel(parcel))
                    }
                }
                return PetShowListBean(id, title, selectedUrl, unselectedUrl, list)
            }

            override fun newArray(size: Int): Array<PetShowListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(selectedUrl)
        parcel.writeString(unselectedUrl)
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
    }

}
