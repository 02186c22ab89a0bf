/*
 * Carries a list of categories, each with a type, a name and separate image URLs for its
 * unselected and selected states. Both levels are Parcelable. The outer list is flattened as an
 * int count followed by each DataList's fields, and createFromParcel rebuilds it by reading that
 * many entries in order.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class KnapsackCategoryBean(
    var list: MutableList<DataList>
) : Parcelable {

    data class DataList(
        var type: Int, //类型
        var name: String, //名称
        var unselectedUrl: String, //未选中图标url
        var selectedUrl: String, //选中图标url
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<DataList> {
            override fun createFromParcel(parcel: Parcel): DataList {
                // Reads in write order: type, name, unselectedUrl, selectedUrl. Any !! throws if a
                // null string was written.
                return DataList(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<DataList?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
            parcel.writeString(name)
            parcel.writeString(unselectedUrl)
            parcel.writeString(selectedUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<KnapsackCategoryBean> {
        override fun createFromParcel(parcel: Parcel): KnapsackCategoryBean {
            // 列表按数量加逐个元素的格式读取
            val size = parcel.readInt()
            // Sized from the leading count; a count of 0 gives an empty list.
            val list = ArrayList<DataList>(size)
            for (i in 0 until size) {
                // Each call reads one int and three strings and leaves the parcel at the next
                // entry.
                list.add(DataList.CREATOR.createFromParcel(parcel))
            }
            return KnapsackCategoryBean(list)
        }

        override fun newArray(size: Int): Array<KnapsackCategoryBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, 2 categories are written as the int 2 followed by two groups of type, name,
        // unselectedUrl, selectedUrl.
        parcel.writeInt(list.size)
        for (dataList in list) {
            dataList.writeToParcel(parcel, flags)
        }
    }


}
