/*
 * Carries an int code and an optional payload as a Parcelable event; parceling writes only code,
 * so CREATOR rebuilds events with data left null.
 */
package com.melvitix.tools.event

import android.os.Parcel
import android.os.Parcelable

data class BaseEvent<T>(var code: Int = 0) : Parcelable {

    /**
     * Declared outside the primary constructor, so the data-class equals, hashCode and copy ignore
     * it.
     */
    var data: T? = null

    constructor(code: Int, data: T? = null) : this(code = code) {
        this.data = data
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
    }

    class Creator<T> : Parcelable.Creator<BaseEvent<T>> {
        override fun createFromParcel(parcel: Parcel): BaseEvent<T> {
            return BaseEvent(parcel.readInt())
        }

        override fun newArray(size: Int): Array<BaseEvent<T>?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator<Any>()
    }
}
