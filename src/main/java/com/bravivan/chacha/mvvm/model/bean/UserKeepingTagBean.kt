/*
 * Writes a user's tag categories, one expenditure list and one income list of KeepingTagBean, into
 * a Parcel and rebuilds them from it. The outer bean hands all reading and writing to
 * CategoryList. CategoryList writes each list as a count followed by each tag's own parcel data,
 * and reading must consume that same order.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class UserKeepingTagBean(
    var categoryList: CategoryList
) : Parcelable {
    data class CategoryList(
        var expenditure: List<KeepingTagBean>,
        var income: List<KeepingTagBean>
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<CategoryList> {
            override fun createFromParcel(parcel: Parcel) = CategoryList(parcel)

            override fun newArray(size: Int): Array<CategoryList?> {
                return arrayOfNulls(size)
            }
        }

        private constructor(parcel: Parcel) : this(
            mutableListOf<KeepingTagBean>().apply {
                // The count is read once when the range is built, so exactly that many tags are
                // read before the income count.
                for (i in 0 until parcel.readInt()) {
                    KeepingTagBean.CREATOR.createFromParcel(parcel).let(::add)
                }
            },
            mutableListOf<KeepingTagBean>().apply {
                for (i in 0 until parcel.readInt()) {
                    KeepingTagBean.CREATOR.createFromParcel(parcel).let(::add)
                }
            }
        )

        override fun describeContents() = 0

        /**
         * The write order (expenditure count and tags, then income) must match the private
         * constructor, or the lists would be swapped or misread.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(expenditure.size)
            expenditure.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(income.size)
            income.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UserKeepingTagBean> {
        override fun createFromParcel(parcel: Parcel): UserKeepingTagBean {
            return UserKeepingTagBean(parcel)
        }

        override fun newArray(size: Int): Array<UserKeepingTagBean?> {
            return arrayOfNulls(size)
        }
    }

    // The category list is written inline, without a class name header
    private constructor(parcel: Parcel) : this(
        CategoryList.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    /**
     * Nothing is written before the category list, so the parcel holds only CategoryList's data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        categoryList.writeToParcel(parcel, flags)
    }
}
