/*
 * Wraps a single title string as a Parcelable; the one string written by writeToParcel is the one
 * string createFromParcel reads back.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class KnapsackListItemUseBean(
    var title: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<KnapsackListItemUseBean> {
        override fun createFromParcel(parcel: Parcel): KnapsackListItemUseBean {
            // The !! throws if this slot holds a null string, which writeToParcel never writes
            // because title is non-null.
            return KnapsackListItemUseBean(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KnapsackListItemUseBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
    }
}
