/*
 * Carries one page of pulled bill records with paging counters and moves it through Parcels.
 * writeToParcel writes four ints, a record count, then each KeepingBean, and CREATOR reads them
 * back in exactly that order, so both sides must change together.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SyncBillPullBean(
    var currentPage: Int,
    var currentLimit: Int,
    var totalPage: Int,
    var totalLimit: Int,
    var data: MutableList<KeepingBean>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SyncBillPullBean> {
        override fun createFromParcel(parcel: Parcel): SyncBillPullBean {
            return SyncBillPullBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<KeepingBean>().apply {
                    // Reads as many KeepingBean records as the count written before them. A count
                    // of 0 yields an empty mutable list.
                    repeat(parcel.readInt()) {
                        add(KeepingBean.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SyncBillPullBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(currentPage)
            writeInt(currentLimit)
            writeInt(totalPage)
            writeInt(totalLimit)
            writeInt(data.size)
            data.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }
}
