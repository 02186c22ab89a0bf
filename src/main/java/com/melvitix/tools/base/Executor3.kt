/*
 * Wraps a function of three arguments so it can be carried in a Parcel. The function object is
 * written as one Serializable. CREATOR casts it back to a function of three Any arguments
 * returning Any.
 */
package com.melvitix.tools.base

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * description: 执行器，执行一段函数，并返回一个 TResult 类型的结果
 */
data class Executor3<in T1, in T2, in T3, out TResult> internal constructor(
    val invoke: (T1, T2, T3) -> TResult
) : Parcelable {

    /**
     * Returns 0 because the Parcel holds only the serialized function and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(invoke as Serializable)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Executor3<Any, Any, Any, Any>> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Executor3<Any, Any, Any, Any>? {
                return Executor3(parcel.readSerializable() as (Any, Any, Any) -> Any)
            }

            override fun newArray(size: Int): Array<out Executor3<Any, Any, Any, Any>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
