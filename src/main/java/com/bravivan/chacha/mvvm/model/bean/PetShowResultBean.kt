/*
 * Describes a pet show outcome: title texts, a link, an icon and an optional block of rewards, all
 * carried through an Android Parcel. The outer writeToParcel writes five strings and then hands
 * off to RewardData, which in turn calls each Reward's own writeToParcel. The parcel therefore
 * holds one flat sequence of values, which the matching CREATOR objects read back in the same
 * order. Each nullable part is preceded by an int marker: 0 for null, 1 for present.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 宠物展示结果
 */
data class PetShowResultBean(
    var title: String,
    var subtitle: String,
    var desc: String,
    var url: String,
    var icon: String,
    var rewardData: RewardData?
) : Parcelable {

    /**
     * This is the optional reward section. Its reward list may itself be null, and the parcel
     * keeps that case distinct from an empty list.
     */
    data class RewardData(
        var title: String,
        var reward: List<Reward>?
    ) : Parcelable {

        data class Reward(
            var type: Int,
            var name: String,
            var count: Int,
            var icon: String
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Reward> {
                    override fun createFromParcel(parcel: Parcel): Reward {
                        return Reward(
                            parcel.readInt(),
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

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(type)
                parcel.writeString(name)
                parcel.writeInt(count)
                parcel.writeString(icon)
            }

        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RewardData> {
                override fun createFromParcel(parcel: Parcel): RewardData {
                    return RewardData(
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null
                        else mutableListOf<Reward>().apply {
                            repeat(parcel.readInt()) {
                                add(Reward.CREATOR.createFromParcel(parcel))
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<RewardData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            // The property is copied into a local so that the null check below smart-casts it,
            // since a var property cannot be smart-cast directly.
            val reward = this.reward
            if (reward == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(reward.size)
                reward.forEach { it.writeToParcel(parcel, flags) }
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PetShowResultBean> {
            override fun createFromParcel(parcel: Parcel): PetShowResultBean {
                return PetShowResultBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null
                    else RewardData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PetShowResultBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(desc)
        parcel.writeString(url)
        parcel.writeString(icon)
        if (rewardData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Kotlin cannot smart-cast the var property rewardData after the null check above, so
            // a safe call is used here.
            rewardData?.writeToParcel(parcel, flags)
        }
    }

}
