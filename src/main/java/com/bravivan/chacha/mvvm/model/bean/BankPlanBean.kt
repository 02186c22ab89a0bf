/*
 * Defines a plan record, with an optional list of PlanSubs entries and an optional Mode, all
 * Parcelable so they can be passed through an Android Parcel. Each class writes its fields in a
 * fixed order in writeToParcel and reads them back in the same order in its Parcel constructor,
 * which its CREATOR calls. The plan writes its nested entries and mode inline and reads them
 * through their own CREATORs. Adding or reordering a field therefore means changing both sides.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BankPlanBean(
    var id: Long = 0L,
    var type: Int,
    var cover: String,
    var name: String,
    var money: String,
    var periodType: Int,
    var cycleDuration: Int,
    var startDate: String,
    var endDate: String = "",
    var targetMoney: String = "",
    var completedMoney: String = "",
    var status: Int = 0,
    var isClocked: Int = 0,
    var isFiled: Int = 0,
    var planSubs: List<PlanSubs>? = null,
    var mode: Mode? = null
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them, and any mismatch shifts
     * every later value. Each readString()!! throws if a null string was written, but
     * writeToParcel only writes these non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),//periodType
        parcel.readInt(),
        parcel.readString()!!,//开始日期
        parcel.readString()!!,//结束日期
        parcel.readString()!!,//目标金额
        parcel.readString()!!,//完成金额
        parcel.readInt(),//状态[0进行中 1已完成][0 1]
        parcel.readInt(),//是否有打卡任务
        parcel.readInt(),//是否已归档[0 1]
        // 子任务列表：先写是否存在标记，再写数量和各项
        if (parcel.readInt() == 0) null else {
            // For example, two subs are written as flag 1, count 2, then eight fields for each
            // sub. An empty list comes back as an empty ArrayList, not null, because its flag is
            // still 1.
            val size = parcel.readInt()
            ArrayList<PlanSubs>(size).apply {
                // Each PlanSubs reads its fields straight from the shared parcel, which moves the
                // read position on to the next entry and then to the mode flag.
                repeat(size) { add(PlanSubs.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else Mode.createFromParcel(parcel)//模式，打卡/定投
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeInt(type)
            writeString(cover)
            writeString(name)
            writeString(money)
            writeInt(periodType)
            writeInt(cycleDuration)
            writeString(startDate)
            writeString(endDate)
            writeString(targetMoney)
            writeString(completedMoney)
            writeInt(status)
            writeInt(isClocked)
            writeInt(isFiled)
            // Copied to a local so Kotlin can smart-cast the mutable property after the null
            // check.
            val subs = planSubs
            if (subs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(subs.size)
                // Entries are written inline with no flag of their own, matching the
                // count-then-items read in the constructor.
                subs.forEach { it.writeToParcel(this, flags) }
            }
            val currentMode = mode
            if (currentMode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                currentMode.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Named CREATOR so Android can find it when rebuilding the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BankPlanBean> {
        override fun createFromParcel(parcel: Parcel) = BankPlanBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BankPlanBean?>(size)
    }

    data class PlanSubs(
        var id: Long,//子任务id
        var planId: Long,//计划id
        var date: String,//日期
        var transferId: String,//流水id
        var money: String,//金额
        var desc: String,//描述
        var status: Int,//状态[0执行中 1取消 2已完成] [0 2 1]
        var isAnchorPoint: Int,//是否有锚点[0 1]，个人筛选出来的流水
    ) : Parcelable {
        /**
         * Reads id, planId, four strings, then status and isAnchorPoint, in the same order
         * writeToParcel uses. BankPlanBean calls it once for each counted entry.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeLong(id)
                writeLong(planId)
                writeString(date)
                writeString(transferId)
                writeString(money)
                writeString(desc)
                writeInt(status)
                writeInt(isAnchorPoint)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<PlanSubs> {
            override fun createFromParcel(parcel: Parcel) = PlanSubs(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PlanSubs?>(size)
        }
    }

    data class Mode(
        var type: Int,
        var name: String,
        var color: String
    ) : Parcelable {
        /**
         * The layout is type, name, color, and BankPlanBean reads it only after a flag of 1.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeInt(type)
                writeString(name)
                writeString(color)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Mode> {
            override fun createFromParcel(parcel: Parcel) = Mode(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Mode?>(size)
        }
    }
}
