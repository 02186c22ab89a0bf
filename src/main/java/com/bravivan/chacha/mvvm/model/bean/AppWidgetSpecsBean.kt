/*
 * Holds a specs string, a Class reference and a layout id as a Parcelable, and round-trips them in
 * the order string, serializable, int.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AppWidgetSpecsBean(
    var specs: String,
    var clazz: Class<*>,
    var layoutId: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Class<*>,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(specs)
        parcel.writeSerializable(clazz)
        parcel.writeInt(layoutId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppWidgetSpecsBean> {
        override fun createFromParcel(parcel: Parcel): AppWidgetSpecsBean {
            return AppWidgetSpecsBean(parcel)
        }

        override fun newArray(size: Int): Array<AppWidgetSpecsBean?> {
            return arrayOfNulls(size)
        }
    }
}
