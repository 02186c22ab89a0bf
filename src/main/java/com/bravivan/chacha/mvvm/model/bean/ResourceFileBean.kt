/*
 * Pairs a path with a Long size and flattens both into a Parcel, and CREATOR rebuilds the object
 * through the Parcel constructor.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 资源文件类
 */
data class ResourceFileBean(
    var path: String,
    var size: Long
) : Parcelable {

    /**
     * Fields are read in the same order writeToParcel writes them, and a null path string throws
     * here.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeLong(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResourceFileBean> {
            override fun createFromParcel(source: Parcel) = ResourceFileBean(source)
            override fun newArray(size: Int) = arrayOfNulls<ResourceFileBean>(size)
        }
    }

}
