/*
 * Wraps an update timestamp with an optional payload of any type, and parcels only the timestamp.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

// 同步数据
data class SyncBaseBean<T>(var updateTime: Long) : Parcelable {

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and it starts null,
     * including after createFromParcel.
     */
    var data: T? = null

    companion object CREATOR : Parcelable.Creator<SyncBaseBean<Any?>> {
        override fun createFromParcel(parcel: Parcel): SyncBaseBean<Any?> {
            return SyncBaseBean(
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SyncBaseBean<Any?>?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(updateTime)
        }
    }
}
