/*
 * Wraps a function with no arguments that returns a TResult so it can travel inside a Parcel.
 * writeToParcel stores the function as a Serializable. CREATOR reads it back with an unchecked
 * cast, so the restored Executor is typed Any.
 */
package com.melvitix.tools.base

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * description: 执行器，执行一段函数，并返回一个 TResult 类型的结果
 */
data class Executor<out TResult> internal constructor(
    val invoke: () -> TResult
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(invoke as Serializable)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Executor<Any>> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Executor<Any>? {
                return Executor(parcel.readSerializable() as () -> Any)
            }

            override fun newArray(size: Int): Array<out Executor<Any>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
