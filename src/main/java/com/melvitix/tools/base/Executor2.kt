/*
 * Wraps a function of two arguments so it can be passed in a Parcel. writeToParcel serializes the
 * function object as a whole. CREATOR casts what it reads back to a function of two Any arguments,
 * so callers must know the real argument and result types.
 */
package com.melvitix.tools.base

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * description: 执行器，执行一段函数，并返回一个 TResult 类型的结果
 */
data class Executor2<in T1, in T2, out TResult> internal constructor(
    val invoke: (T1, T2) -> TResult
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(invoke as Serializable)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Executor2<Any, Any, Any>> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Executor2<Any, Any, Any>? {
                return Executor2(parcel.readSerializable() as (Any, Any) -> Any)
            }

            override fun newArray(size: Int): Array<out Executor2<Any, Any, Any>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
