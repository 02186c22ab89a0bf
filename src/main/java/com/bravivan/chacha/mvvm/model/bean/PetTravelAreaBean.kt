/*
 * Describes a travel area with display fields, an optional location, message, reward list and ad,
 * and makes it Parcelable. writeToParcel writes every field in declaration order, with a 0/1
 * presence flag before location, the reward list and ad, and a size before the rewards. CREATOR
 * reads in exactly that order, so any added field must be written and read at the same position.
 * getIcon turns the icon name and unlock value into a mipmap resource id.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * 旅游区域信息
 */
data class PetTravelAreaBean(
        var id: Long,
        /**
         * 区域类型：展示板块
         */
        var plate: Long,
        /**
         * 区域名称
         */
        var name: String,
        /**
         * 区域副标题
         */
        var subtitle: String,
        /**
         * 区域封面
         */
        var cover: String,
        var unlock: Int,
        /**
         * 是否是新标签
         */
        var new: Int,
        /**
         * 区域位置
         */
        var location: PetBean?,
        var msg: String?,
        /**
         * 区域图标
         */
        var icon: String,
        /**
         * 区域奖励
         */
        var reward: List<Reward>?,
        /**
         * 区域广告
         */
        var ad: AdBean?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(plate)
        parcel.writeString(name)
        parcel.writeString(subtitle)
        parcel.writeString(cover)
        parcel.writeInt(unlock)
        parcel.writeInt(new)
        // Nullable objects get a flag int first; without it the reader could not know whether
        // PetBean data follows.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location?.writeToParcel(parcel, flags)
        }
        // msg may be null: writeString accepts null and the reader takes it without !!, unlike
        // name, subtitle, cover and icon.
        parcel.writeString(msg)
        parcel.writeString(icon)
        // Copied to a local so the smart cast to a non-null list holds inside the branch, since
        // the property is a mutable var.
        val reward = reward
        if (reward == null) {
            parcel.writeInt(0)
        } else {
            // 标记非空，随后写入数量和每个元素
            parcel.writeInt(1)
            parcel.writeInt(reward.size)
            reward.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (ad == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ad?.writeToParcel(parcel, flags)
        }
    }

    /**
     * 按图标名和解锁状态查找 mipmap 资源 id
     */
    fun getIcon(context: Context): Int {
        // For icon "beach" and unlock 1 this builds icon_travel_area_beach_1, so each unlock value
        // maps to its own resource name.
        val imgName = "icon_travel_area_${icon}_$unlock"
        // getIdentifier returns 0 when no mipmap of that name exists in this package, so unknown
        // icons yield 0.
        return context.resources.getIdentifier(imgName, "mipmap", context.packageName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PetTravelAreaBean> {
        override fun createFromParcel(parcel: Parcel): PetTravelAreaBean {
            return PetTravelAreaBean(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else PetBean.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Reward here is this class's own nested Reward, not
                        // PetShowSellResultBean.Reward; the count read after the flag drives both
                        // capacity and the loop.
                        val size = parcel.readInt()
                        ArrayList<Reward>(size).apply {
                            repeat(size) { add(Reward.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    if (parcel.readInt() == 0) null else AdBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PetTravelAreaBean?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * 奖励
     */
    data class Reward(
            var type: Int,
            var name: String,
            var icon: String,
            /**
             * 是否限时
             */
            var isTimeLimit: Int,
            /**
             * 小标签
             */
            var subtitle: String
    ) : Parcelable {

        /**
         * These five fields make up each element's record inside the parent parcel, and their
         * order must match createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
            parcel.writeString(name)
            parcel.writeString(icon)
            parcel.writeInt(isTimeLimit)
            parcel.writeString(subtitle)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Reward> {
            override fun createFromParcel(parcel: Parcel): Reward {
                return Reward(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Reward?> {
                return arrayOfNulls(size)
            }
        }

    }
}
