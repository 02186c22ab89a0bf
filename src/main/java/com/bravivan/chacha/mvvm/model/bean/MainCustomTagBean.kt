/*
 * Represents a custom main-screen tag that can be parcelled, with its display order and hidden
 * flag kept in SharedPreferences rather than in its fields. Both preference keys join a fixed
 * prefix with name and then id, so renaming a tag loses its stored position and hide setting.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity

import com.melvitix.tools.utils.SharedPreferencesUtils

import globals.AppGlobals

@Entity
data class MainCustomTagBean(
    var id: Int,
    var name: String,
    var icon: Int,
    var isDefault: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MainCustomTagBean> {
        override fun createFromParcel(parcel: Parcel): MainCustomTagBean {
            return MainCustomTagBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MainCustomTagBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(icon)
        out.writeInt(isDefault)
    }

    /**
     * Example: name Food and id 3 store the position under MainCustomTagPositionBeanFood3.
     */
    var position: Int
        get() = SharedPreferencesUtils.getInt("MainCustomTagPositionBean" + name + id)
        set(position) = SharedPreferencesUtils.put("MainCustomTagPositionBean" + name + id, position)

    // Hidden only when the user marked it hidden and currently has a VIP membership
    var isHide: Boolean
        get() = isViewHide && (AppGlobals.userLiveData.value?.data?.pureVipEnable == true
                || AppGlobals.userLiveData.value?.data?.vipEnable == true)
        set(isHide) = SharedPreferencesUtils.put("MainCustomTagHideBean" + name + id, isHide)

    /**
     * Returns the raw stored flag with no VIP check, so it reads exactly what the isHide setter
     * wrote, while the isHide getter can still report false.
     */
    val isViewHide: Boolean
        get() = SharedPreferencesUtils.getBoolean("MainCustomTagHideBean" + name + id)
}
