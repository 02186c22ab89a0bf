/*
 * Wraps a function from T1 to TResult so it can be put in a Parcel. writeToParcel writes the
 * function as a single Serializable. CREATOR restores it as a function from Any to Any, because
 * the generic types are not kept in the Parcel.
 */
package com.melvitix.tools.base

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * description: 执行器，执行一段函数，并返回一个 TResult 类型的结果
 */
data class Executor1<in T1, out TResult> internal constructor(
    val invoke: (T1) -> TResult
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(invoke as Serializable)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Executor1<Any, Any>> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Executor1<Any, Any>? {
                return Executor1(parcel.readSerializable() as (Any) -> Any)
            }

            override fun newArray(size: Int): Array<out Executor1<Any, Any>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
