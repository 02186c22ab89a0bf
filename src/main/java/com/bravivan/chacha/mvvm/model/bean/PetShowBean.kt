/*
 * A Parcelable pet show item that also maps its icon name to a mipmap resource. writeToParcel
 * writes the scalar fields in constructor order. Each nullable nested bean is preceded by a 1 or 0
 * presence marker and then writes itself inline into the same parcel. The extra map is written as
 * a marker, then its size, then key/value pairs. CREATOR reads the stream back in exactly that
 * sequence, so any added or reordered field must be changed in both places at the same position.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * 宠物秀item
 */
data class PetShowBean(
    var id: Long,
    var group: Int,
    var index: Int,
    var title: String,
    var subtitle: String?,
    var icon: String,
    var url: String?,
    var gained: Int,
    var wore: Int,
    var costCoin: Int,
    var costFragment: Int,
    var dynamicForce: Int,
    var dynamicCharm: Int,
    var unlockForce: Int,
    var unlockCharm: Int,
    var deprecated: Int,
    var activity: PetShowActivityBean?,
    var rarity: PetShowRarityBean?,
    var level: Int,
    var nextLevelInfo: PetShowNextLevelBean?,
    var vip: PetShowVipBean?,
    var userFragment: Int,
    var decorationNum: Int,
    var sellGold: Int,
    var extra: Map<String, String>?,
) : Parcelable {
    /**
     * Prefixes the icon name, so icon "cat" looks up mipmap "pet_show_cat" in this app's package.
     * getIdentifier returns 0 when no such resource exists.
     */
    fun getIcon(context: Context):Int{
        return context.resources.getIdentifier("pet_show_$icon", "mipmap", context.packageName)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(group)
        out.writeInt(index)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(icon)
        out.writeString(url)
        out.writeInt(gained)
        out.writeInt(wore)
        out.writeInt(costCoin)
        out.writeInt(costFragment)
        out.writeInt(dynamicForce)
        out.writeInt(dynamicCharm)
        out.writeInt(unlockForce)
        out.writeInt(unlockCharm)
        out.writeInt(deprecated)
        // apply returns the non-null receiver, so the run branch writes 0 only when activity is
        // null. Otherwise 1 is followed directly by the nested bean's own fields, which CREATOR
        // consumes right after reading the marker.
        activity?.apply {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
        rarity?.apply {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
        // level sits between rarity and nextLevelInfo, matching the constructor position CREATOR
        // fills.
        out.writeInt(level)
        nextLevelInfo?.apply {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
        vip?.apply {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
        out.writeInt(userFragment)
        out.writeInt(decorationNum)
        out.writeInt(sellGold)
        // Map layout: null writes 0. {"a":"b"} writes 1, 1, "a", "b". An empty map writes 1, 0, so
        // it is restored as an empty map rather than null.
        extra?.apply {
            out.writeInt(1)
            out.writeInt(size)
            forEach { (key, value) ->
                out.writeString(key)
                out.writeString(value)
            }
        } ?: run {
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetShowBean> = object : Parcelable.Creator<PetShowBean> {
            // Arguments are read in the exact sequence writeToParcel wrote them. Each nested
            // bean's presence marker is read just before that bean's CREATOR is called.
            override fun createFromParcel(parcel: Parcel) = PetShowBean(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else PetShowActivityBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PetShowRarityBean.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else PetShowNextLevelBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PetShowVipBean.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                (if (parcel.readInt() == 0) null else (0..<parcel.readInt()).associate {
                    // The first readInt above is the presence marker and the second is the size.
                    // The range 0..<size runs once per entry, reading a key then a value.
                    parcel.readString() to parcel.readString()
                }) as Map<String, String>?,
            )
            override fun newArray(size: Int) = arrayOfNulls<PetShowBean?>(size)
        }
    }
}
