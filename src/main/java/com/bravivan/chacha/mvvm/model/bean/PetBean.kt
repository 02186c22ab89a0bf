/*
 * Describes a pet with identity, stats, optional decoration and travel data, and an adoption time,
 * and serializes it through a Parcel. writeToParcel and CREATOR.createFromParcel walk the fields
 * in the same fixed order. Each of the two optional nested beans goes through its own parcel
 * methods behind a 0/1 presence flag.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 宠物
 */
data class PetBean(
    // id
    var id: Long,
    // id卡
    var idCard: String,
    // 名称
    var name: String,
    // 生日
    var birthday: String,
    // 性别
    var gender: Int,
    // 颜色
    var colour: Int,
    // 年龄
    var age: Int,
    // 力量
    var force: Int,
    // 魅力
    var charm: Int,
    // 装扮
    var decoration: ShowBean? = null,
    // 出游信息
    var travel: PetTravelBean? = null,
    // 领养时间
    var adoptionTime: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(idCard)
        dest.writeString(name)
        dest.writeString(birthday)
        dest.writeInt(gender)
        dest.writeInt(colour)
        dest.writeInt(age)
        dest.writeInt(force)
        dest.writeInt(charm)
        // Each optional nested bean is preceded by a flag: 0 means absent and nothing follows,
        // while 1 means the bean's own parcel data follows immediately.
        if (decoration == null) dest.writeInt(0) else {
            dest.writeInt(1)
            decoration!!.writeToParcel(dest, flags)
        }
        if (travel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            travel!!.writeToParcel(dest, flags)
        }
        dest.writeLong(adoptionTime)
    }

    companion object CREATOR : Parcelable.Creator<PetBean> {
        override fun createFromParcel(source: Parcel): PetBean {
            // Arguments are evaluated left to right, so each optional-bean flag is read just
            // before its nested data, matching the write order; a 0 flag yields null and moves
            // straight on to the next field.
            return PetBean(
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                if (source.readInt() == 0) null else ShowBean.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else PetTravelBean.CREATOR.createFromParcel(source),
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<PetBean?> = arrayOfNulls(size)
    }
}
