/*
 * Describes a reward item that can hold child rewards of the same type, and parcels the whole
 * tree. The constructor reads fields in exactly the order writeToParcel writes them, and it goes
 * through CREATOR again for each child.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 奖励信息
 * 奖励通用结构
 */
data class Reward(
    /** 标签名字 */
    var tag: String?,
    /** 图标 */
    var icon: String?,
    /** 标题 */
    var title: String?,
    /** 标题高亮关键字 */
    var titleHighlight: List<String>?,
    /** 副标题 */
    var subtitle: String?,
    /** 副标题高亮关键字 */
    var subtitleHighlight: List<String>?,
    /** 奖励详情 */
    var reward: MutableList<Reward>?,
    /** 奖励类型 */
    var type: Int,
    var corpId: String?,
    /** 跳转链接 */
    var link: String?,
    /** 剩余时间 */
    var remainingTime: Long
) : Parcelable {

    /**
     * Every string may be null here, and createStringArrayList returns null for a list that was
     * written as null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.createStringArrayList(),
        source.readString(),
        source.createStringArrayList(),
        if (source.readInt() == 0) {
            null
        } else {
            // 先读数量，再逐个读取
            val size = source.readInt()
            ArrayList<Reward>(size).apply {
                repeat(size) { add(CREATOR.createFromParcel(source)) }
            }
        },
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readLong()
    )

    override fun describeContents() = 0

    /**
     * This order must match the constructor, because a field added on one side only shifts every
     * later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(tag)
        writeString(icon)
        writeString(title)
        writeStringList(titleHighlight)
        writeString(subtitle)
        writeStringList(subtitleHighlight)
        if (reward == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(reward!!.size)
            reward!!.forEach { it.writeToParcel(this, flags) }
        }
        // type and remainingTime are primitives, so they are written without a null flag.
        writeInt(type)
        writeString(corpId)
        writeString(link)
        writeLong(remainingTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reward> = object : Parcelable.Creator<Reward> {
            override fun createFromParcel(source: Parcel): Reward = Reward(source)
            override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
        }
    }
}
