/*
 * Packs an import job, with its list of ImportBillBean rows and optional id, into a Parcel and
 * restores it through CREATOR. The variable-length list and the nullable id are each written
 * behind a leading Int, so the reader knows how much data follows.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ImportBean(
    var type: Int,
    var typeName: String,
    var filename: String,
    var add: List<ImportBillBean>,
    var ledgerId: Long = 0,
    var id: Long? = null,
    var currentPage: Int = 0,
    var totalPage: Int = 0
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeString(typeName)
        out.writeString(filename)
        // The size prefix lets createFromParcel loop exactly that many times. Each item must read
        // back exactly the bytes its own writeToParcel wrote.
        out.writeInt(add.size)
        add.forEach { it.writeToParcel(out, flags) }
        out.writeLong(ledgerId)
        // The nullable id becomes a presence flag: null writes only 0, while an id of 42 writes 1
        // and then 42.
        if (id == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(id!!)
        }
        out.writeInt(currentPage)
        out.writeInt(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImportBean> {
        override fun createFromParcel(parcel: Parcel): ImportBean {
            val type = parcel.readInt()
            val typeName = parcel.readString()!!
            val filename = parcel.readString()!!
            val size = parcel.readInt()
            val items = ArrayList<ImportBillBean>(size)
            for (i in 0 until size) {
                items.add(ImportBillBean.CREATOR.createFromParcel(parcel))
            }
            val ledgerId = parcel.readLong()
            // This mirrors the flag, so 0 yields null without consuming a Long.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val currentPage = parcel.readInt()
            val totalPage = parcel.readInt()
            return ImportBean(
                type,
                typeName,
                filename,
                items,
                ledgerId,
                id,
                currentPage,
                totalPage
            )
        }

        override fun newArray(size: Int): Array<ImportBean?> {
            return arrayOfNulls(size)
        }
    }
}
