/*
 * Joins a bookkeeping entry with its tag for Room queries: the entry's columns are embedded, and
 * the tag is loaded by matching the entry's tagId to the tag's id. Parceling writes the entry
 * first, then a 0 or 1 flag, then the tag only when the flag is 1.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation

data class KeepingDetailBean(
    @Embedded
    var keepingBean: KeepingBean,
    @Relation(
        parentColumn = "tagId",
        entityColumn = "id"
    )
    var keepingTagBean: KeepingTagBean?
):Parcelable {
    constructor(parcel: Parcel) : this(
        KeepingBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else KeepingTagBean.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        keepingBean.writeToParcel(parcel, flags)
        val tagBean = keepingTagBean
        if (tagBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tagBean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeepingDetailBean> {
        override fun createFromParcel(parcel: Parcel): KeepingDetailBean {
            return KeepingDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<KeepingDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
