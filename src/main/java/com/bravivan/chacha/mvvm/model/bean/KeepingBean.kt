/*
 * Stores one bookkeeping entry as a Room table row keyed by a string id, with column conversions
 * supplied by BillPicTypeConverter, and lets the same object be passed through a Parcel. The
 * Parcel constructor reads all fourteen fields by position, in the order writeToParcel writes
 * them, so adding or reordering a field means changing both methods together.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity
@TypeConverters(BillPicTypeConverter::class)
data class KeepingBean(
    @PrimaryKey
    var id: String,// ID
    var tagId: Long,
    var classifyId: Long,// 分类ID
    var money: String,// 金额
    var time: Long,// 时间戳
    var ledgerId: Long,// 账本ID
    var accountId: Long = 0,// 账户ID
    var desc: String?,// 备注
    var updateTime: Long = 0,// 更新时间
    var editTime: Long = 0,// 标记时间
    var sync: Boolean = false, // 是否已经同步过
    var isDel: Int = 0, // 是否已删除
    var importId: Long = 0,// 导入ID
    var images: MutableList<String>?,
) : Parcelable {
    /**
     * Every argument is passed here, so the primary constructor's defaults never apply. The !! on
     * id and money throws if the parcel holds null for either one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readLong(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(tagId)
        parcel.writeLong(classifyId)
        parcel.writeString(money)
        parcel.writeLong(time)
        parcel.writeLong(ledgerId)
        parcel.writeLong(accountId)
        parcel.writeString(desc)
        parcel.writeLong(updateTime)
        parcel.writeLong(editTime)
        parcel.writeInt(if (sync) 1 else 0)
        parcel.writeInt(isDel)
        parcel.writeLong(importId)
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeepingBean> {
        override fun createFromParcel(parcel: Parcel): KeepingBean {
            return KeepingBean(parcel)
        }

        override fun newArray(size: Int): Array<KeepingBean?> {
            return arrayOfNulls(size)
        }
    }
}
