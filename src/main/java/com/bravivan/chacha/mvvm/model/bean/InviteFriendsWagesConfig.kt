/*
 * Carries an invite-friends wages configuration, a top earning amount and an optional list of
 * two-text steps, across an Android Parcel. writeToParcel writes the amount, then a marker (0 for
 * a null list, 1 otherwise), then the size and each step's strings. createFromParcel reads the
 * same values back in the same order, so the two methods must always change together.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class InviteFriendsWagesConfig(var highestEarnAmount: Int,
                                    var stepsContent: List<StepsContent>?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(highestEarnAmount)
            // This only binds the nullable list to it. A two-step list writes 1, then 2, then four
            // strings, while a null list writes a single 0.
            stepsContent.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    val size = it.size
                    writeInt(1)
                    writeInt(size)
                    it.forEach { value -> value.writeToParcel(out, flags) }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InviteFriendsWagesConfig> {
        override fun createFromParcel(parcel: Parcel): InviteFriendsWagesConfig {
            val highestEarnAmount = parcel.readInt()
            // A zero marker means the list was written as null
            val stepsContent = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is pre-sized from the stored count. An empty list is written as marker
                // 1 with size 0, so it comes back empty rather than null.
                val list = ArrayList<StepsContent>(size)
                repeat(size) { list.add(StepsContent.CREATOR.createFromParcel(parcel)) }
                list
            }
            return InviteFriendsWagesConfig(highestEarnAmount, stepsContent)
        }

        override fun newArray(size: Int): Array<InviteFriendsWagesConfig?> {
            return arrayOfNulls(size)
        }
    }

    data class StepsContent(var text1: String?,
                            var text2: String?) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // createFromParcel below reads these two strings in this same order. Null strings pass
            // through because writeString and readString both accept null.
            out.writeString(text1)
            out.writeString(text2)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StepsContent> {
            override fun createFromParcel(parcel: Parcel): StepsContent {
                return StepsContent(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StepsContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
