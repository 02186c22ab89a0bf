/*
 * Holds sign-in data (reward entries, a title and an optional ad) and moves it through Android
 * Parcels. writeToParcel has each nested RewardData write itself in turn, and CREATOR reads the
 * same fields back in the same order, so both sides must change together.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

// 签到数据
data class SignInBean(
    val reward: List<RewardData>, val title: String,
    val ad: AdBean?
) : Parcelable {

    data class RewardData(
        val type: Int,
        val title: String, val subtitle: String?, val icon: String
    ) : Parcelable {
        /**
         * Reads fields in the order writeToParcel writes them: type, title, subtitle, icon. Only
         * subtitle may come back null; a null title or icon makes the !! throw.
         */
        companion object CREATOR : Parcelable.Creator<RewardData> {
            override fun createFromParcel(parcel: Parcel): RewardData {
                return RewardData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(), parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RewardData?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(type)
                writeString(title)
                writeString(subtitle)
                writeString(icon)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SignInBean> {
        override fun createFromParcel(parcel: Parcel): SignInBean {
            return SignInBean(
                mutableListOf<RewardData>().apply {
                    // The count written first sets how many RewardData records are read. With two
                    // rewards and no ad, the parcel holds 2, two reward records, the title, then
                    // 0.
                    repeat(parcel.readInt()) {
                        add(RewardData.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else AdBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SignInBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(reward.size)
            reward.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(title)
            if (ad == null) {
                writeInt(0)
            } else {
                writeInt(1)
                ad.writeToParcel(this, flags)
            }
        }
    }
}
