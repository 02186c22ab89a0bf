/*
 * Holds a state, a remaining time and an optional dialog, and writes them to a Parcel and reads
 * them back by hand. The writer and the reader must keep the same order: state as an int,
 * remainingTime as a long, then a 0/1 flag before the nested DialogData, which writes four strings
 * and a flagged AdBean.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PetTravelBean(
    var state: Int,
    var remainingTime: Long,
    var dialogData: DialogData?
) : Parcelable {


    data class DialogData(
        var title: String,
        var subtitle: String,
        var highlightSubtitle: String,
        var icon: String,
        var ad: AdBean?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<DialogData> {
            /**
             * Reads the four strings in the order writeToParcel wrote them. The !! throws if the
             * parcel holds a null string, so no bean is built with a null field.
             */
            override fun createFromParcel(parcel: Parcel) = DialogData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else AdBean.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<DialogData>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flag: Int) {
            out.writeString(title)
            out.writeString(subtitle)
            out.writeString(highlightSubtitle)
            out.writeString(icon)
            // A 0 marker means no ad follows, so the reader stops there. A 1 marker means AdBean's
            // own fields come next in the same parcel.
            if (ad == null) out.writeInt(0) else {
                out.writeInt(1)
                ad!!.writeToParcel(out, flag)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PetTravelBean> {
        override fun createFromParcel(parcel: Parcel) = PetTravelBean(
            parcel.readInt(), parcel.readLong(),
            if (parcel.readInt() == 0) null else DialogData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<PetTravelBean>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(state)
        out.writeLong(remainingTime)
        if (dialogData == null) out.writeInt(0) else {
            out.writeInt(1)
            dialogData!!.writeToParcel(out, flag)
        }
    }
}
