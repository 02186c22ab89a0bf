/*
 * Packs an optional single ad and an optional list of ad entries into one Parcelable. The outer
 * writeToParcel writes a presence flag before each part and the size before the list. It then
 * hands each element to the nested classes' own writeToParcel. The outer CREATOR reads the same
 * sequence back through the nested CREATORs. The nested classes write no flags of their own, so
 * their values are only readable at the position the outer layout puts them.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class InnerAdBean(
    var ad: AdData?,
    var ads: MutableList<AdsData>?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable part is preceded by a presence flag (0 = null, 1 = present)
        val ad = ad
        // The property is read into a local first because a mutable property cannot be smart-cast
        // after a null check.
        if (ad == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ad.writeToParcel(dest, flags)
        }
        val ads = ads
        if (ads == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, a present ad and two entries produce 1, the seven AdData values, 1, 2,
            // then five values for each entry; the size tells the reader how many entries follow.
            dest.writeInt(ads.size)
            for (item in ads) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    data class AdData(
        var id: Int,
        /**
         * 广告类型
         */
        var type: Int,
        /**
         * 动作类型
         */
        var action: Int,
        /**
         * 跳转地址
         */
        var route: String,
        /**
         * 图片地址
         */
        var cover: String,
        /**
         * 图片宽度
         */
        var width: Int,
        /**
         * 图片高度
         */
        var height: Int
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * Writes seven values in declaration order; createFromParcel below must read the same
         * types in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeInt(id)
            writeInt(type)
            writeInt(action)
            writeString(route)
            writeString(cover)
            writeInt(width)
            writeInt(height)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdData> = object : Parcelable.Creator<AdData> {
                // route and cover are read with !!, so a null string at either position throws
                // NullPointerException.
                override fun createFromParcel(source: Parcel) = AdData(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<AdData>(size)
            }
        }
    }

    data class AdsData(
        var id: Int,
        /**
         * 广告类型
         */
        var type: Int,
        /**
         * 广告名称
         */
        var title: String,
        /**
         * 动作类型
         */
        var action: Int,
        /**
         * 跳转地址
         */
        var route: String,
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * Writes five values with no width or height, so AdData and AdsData layouts cannot be read
         * with each other's CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeInt(id)
            writeInt(type)
            writeString(title)
            writeInt(action)
            writeString(route)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdsData> = object : Parcelable.Creator<AdsData> {
                override fun createFromParcel(source: Parcel) = AdsData(
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                )

                override fun newArray(size: Int) = arrayOfNulls<AdsData>(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InnerAdBean> = object : Parcelable.Creator<InnerAdBean> {
            override fun createFromParcel(source: Parcel): InnerAdBean {
                // Any nonzero flag counts as present, though writeToParcel only writes 1; the
                // AdData values follow the flag directly.
                val ad = if (source.readInt() == 0) null else AdData.CREATOR.createFromParcel(source)
                var ads: ArrayList<AdsData>? = null
                if (source.readInt() != 0) {
                    // A size of 0 gives an empty list rather than null, so an empty list and an
                    // absent one stay distinct after the round trip.
                    val size = source.readInt()
                    ads = ArrayList(size)
                    repeat(size) {
                        ads.add(AdsData.CREATOR.createFromParcel(source))
                    }
                }
                return InnerAdBean(ad, ads)
            }

            override fun newArray(size: Int) = arrayOfNulls<InnerAdBean>(size)
        }
    }
}
