/*
 * Bundles a result's title, optional texts, reward list and two ad entries, and flattens them into
 * a Parcel. The Parcel constructor reads fields in the order writeToParcel writes them. Each
 * nullable list or object is preceded by an int flag, 0 for null and 1 for present. The reward
 * list holds the nested Reward type, which shadows the top-level Reward in this package.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 结果类
 */
data class ResultBean(
    /** 标题 */
    var title: String,
    var subtitle: String?,
    var tip: String?,
    var reward: MutableList<Reward>?,
    var ad: AdBean?,
    var adBanner: AdBean?
) : Parcelable {

    /**
     * title is non-null, so a null string read from the parcel throws here.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) {
            null
        } else {
            // 先读数量，再逐个读取
            val size = source.readInt()
            // For size 2, two nested Reward records are read back to back from the current parcel
            // position.
            ArrayList<Reward>(size).apply {
                repeat(size) { add(Reward.CREATOR.createFromParcel(source)) }
            }
        },
        if (source.readInt() == 0) {
            null
        } else {
            AdBean.CREATOR.createFromParcel(source)
        },
        if (source.readInt() == 0) {
            null
        } else {
            AdBean.CREATOR.createFromParcel(source)
        }
    )

    override fun describeContents() = 0

    /**
     * Each nullable field writes its flag first, so the constructor knows whether any data
     * follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(subtitle)
        writeString(tip)
        if (reward == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size goes before the items so the reader knows how many records to read.
            writeInt(reward!!.size)
            reward!!.forEach { it.writeToParcel(this, flags) }
        }
        if (ad == null) {
            writeInt(0)
        } else {
            writeInt(1)
            ad!!.writeToParcel(this, flags)
        }
        if (adBanner == null) {
            writeInt(0)
        } else {
            writeInt(1)
            adBanner!!.writeToParcel(this, flags)
        }
    }

    /**
     * A flat reward entry used within ResultBean, where every string field is non-null and the
     * constructor asserts this on read.
     */
    data class Reward(
        var type: Int,
        var name: String,
        var subtitle: String,
        var count: Int,
        var icon: String
    ) : Parcelable {

        constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readString()!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(type)
            writeString(name)
            writeString(subtitle)
            writeInt(count)
            writeString(icon)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Reward> = object : Parcelable.Creator<Reward> {
                override fun createFromParcel(source: Parcel): Reward = Reward(source)
                override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultBean> = object : Parcelable.Creator<ResultBean> {
            override fun createFromParcel(source: Parcel): ResultBean = ResultBean(source)
            override fun newArray(size: Int): Array<ResultBean?> = arrayOfNulls(size)
        }
    }

}
