/*
 * Carries one payment option and flattens it into a Parcel as int, string, string; CREATOR reads
 * them back in that same order to rebuild the bean.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 付款方式
 */
data class PaymentMethodBean(
    // 付款方式
    var payType: Int,
    // 标题
    var title: String,
    // 图标
    var icon: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(payType)
        dest.writeString(title)
        dest.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodBean> {
        /**
         * Both strings are asserted non-null, so a parcel holding a null string throws here.
         */
        override fun createFromParcel(source: Parcel): PaymentMethodBean = PaymentMethodBean(source.readInt(), source.readString()!!, source.readString()!!)
        override fun newArray(size: Int): Array<PaymentMethodBean?> = arrayOfNulls(size)
    }
}
