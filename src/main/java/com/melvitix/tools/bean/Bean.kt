/*
 * Parcelable response wrapper: writeToParcel writes code, message and data in that order, and
 * CREATOR reads them back in the same order, so both sides must change together.
 */
package com.melvitix.tools.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 接口返回的数据外壳：code 为 0 时成功，message 为提示信息，data 为数据
 */
class Bean<T>(
    var code: Int = 0,
    var message: String? = null,
    var data: T? = null,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        parcel.writeValue(data)
    }

    companion object CREATOR : Parcelable.Creator<Bean<*>> {
        /**
         * The data type is not written, so the restored object is a Bean<*> holding whatever
         * readValue returns.
         */
        override fun createFromParcel(parcel: Parcel): Bean<*> =
            Bean(parcel.readInt(), parcel.readString(), parcel.readValue(Bean::class.java.classLoader))

        override fun newArray(size: Int): Array<Bean<*>?> = arrayOfNulls(size)
    }
}
