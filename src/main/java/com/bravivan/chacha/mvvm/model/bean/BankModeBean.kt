/*
 * Holds one mode configuration record with its optional list of plan period types, and lets both
 * be passed between Android components through a Parcel. Each class writes its fields in a fixed
 * order in writeToParcel, and its Parcel constructor must read them back in exactly that order.
 * The outer record hands each period entry to PeriodType's own writer and reader, and frames the
 * list with a null flag and a count.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 模式配置实体类
 */
data class BankModeBean(
    var id: Long,//记录id
    var type: Int,//模式类型
    var unlockType: Int,//解锁类型
    var unlockValue: Int,//解锁值
    var unlockIcon: String,//解锁图标
    var name: String,//名称
    var icon: String,//图标
    var desc: String,//描述
    var descHighlight: List<String>?,//描述高亮关键词
    var vip: Int,//vip等级
    var periodType: List<PeriodType>?,//计划周期类型
    var gained: Int,//是否达成
) : Parcelable {

    /**
     * 计划周期类型配置
     */
    data class PeriodType(
        var id: Int,//周期类型
        var name: String,//周期名
        var value: Int,//周期默认值
        var unit: String,//周期单位
    ) : Parcelable {
        /**
         * Reads int, string, int, string, the same order writeToParcel below writes them; the !!
         * relies on name and unit having been written non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeInt(value)
            parcel.writeString(unit)
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PeriodType> {
            override fun createFromParcel(parcel: Parcel): PeriodType {
                return PeriodType(parcel)
            }

            override fun newArray(size: Int): Array<PeriodType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The read order must match writeToParcel field for field; any shift misreads every later
     * value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // 元素数量之后依次为各元素内容,无逐项空标记
            val size = parcel.readInt()
            // For two periods the parcel holds flag 1, count 2, then two PeriodType records back
            // to back.
            ArrayList<PeriodType>(size).apply {
                repeat(size) { add(PeriodType.createFromParcel(parcel)) }
            }
        },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(type)
        parcel.writeInt(unlockType)
        parcel.writeInt(unlockValue)
        parcel.writeString(unlockIcon)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(desc)
        // A null list is written as a -1 length, which createStringArrayList reads back as null.
        parcel.writeStringList(descHighlight)
        parcel.writeInt(vip)
        // A local copy allows a smart cast, since the property is a mutable var.
        val periodType = this.periodType
        if (periodType == null) {
            // Flag 0 marks null, distinct from an empty list, which writes 1 then a count of 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(periodType.size)
            for (item in periodType) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Written after the whole period list, so the reader reaches it only after consuming every
        // entry.
        parcel.writeInt(gained)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankModeBean> {
        override fun createFromParcel(parcel: Parcel): BankModeBean {
            return BankModeBean(parcel)
        }

        override fun newArray(size: Int): Array<BankModeBean?> {
            return arrayOfNulls(size)
        }
    }
}
