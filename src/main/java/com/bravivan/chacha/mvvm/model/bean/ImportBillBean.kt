/*
 * Carries one bill record for import through an Android Parcel. writeToParcel writes the nine
 * fields in declaration order, and CREATOR reads them back in that same order with matching types.
 * Both lists must change together whenever a field is added, removed, retyped or reordered.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * accountId defaults to 0 only when the constructor is called without it; the parcel always
 * carries it.
 */
data class ImportBillBean(
    /**
     * 账单Id
     */
    var id: String,
    /**
     * 分类
     */
    var categoryName: String,
    /**
     * 收支类型
     */
    var classify: Long,
    /**
     * 账单金额
     */
    var money: String,
    /**
     * 账单时间
     */
    var time: Long,
    /**
     * 账本Id
     */
    var ledgerId: Long,
    /**
     * 账户Id
     */
    var accountId: Long = 0,
    /**
     * 账单备注
     */
    var desc: String?,
    /**
     * 更新时间
     */
    var updateTime: Long
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(categoryName)
        writeLong(classify)
        writeString(money)
        writeLong(time)
        writeLong(ledgerId)
        writeLong(accountId)
        writeString(desc)
        writeLong(updateTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImportBillBean> = object : Parcelable.Creator<ImportBillBean> {
            // desc is the only string read without !!; a null at the id, categoryName or money
            // position throws NullPointerException instead of building the bean.
            override fun createFromParcel(source: Parcel) = ImportBillBean(
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readString()!!,
                source.readLong(),
                source.readLong(),
                source.readLong(),
                source.readString(),
                source.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<ImportBillBean>(size)
        }
    }
}
