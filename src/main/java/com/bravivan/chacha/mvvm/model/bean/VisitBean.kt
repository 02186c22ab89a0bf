/*
 * Carries the data for a visit card through an Android Parcel: a nullable user, a nullable luck
 * bag, a nullable list of danmaku entries, and two int settings. Each class writes its fields in a
 * fixed order, and its Parcel constructor reads them back in exactly that order, so the two must
 * change together.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * cardStyle defaults to 1 and zanStatus to 0 only when built in code; the Parcel path restores
 * whatever values were written.
 */
data class VisitBean(
    var userInfo: UserBean?,
    var luckBag: LuckBagData?,
    var barragesInfo: List<DanmakuData>?,
    var cardStyle: Int = 1,
    var zanStatus: Int = 0,
) : Parcelable {

    /**
     * Mirrors writeToParcel. A leading int flag of 0 means the object was null and nothing else
     * follows for it; any other value means its body comes next.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().run {
            // The user is restored through the CREATOR that parcelableCreator finds on UserBean,
            // while writing calls UserBean's own writeToParcel, so both sides must share one
            // layout.
            if (this == 0) null else parcelableCreator<UserBean>().createFromParcel(parcel)
        },
        parcel.readInt().run {
            if (this == 0) null else LuckBagData.createFromParcel(parcel)
        },
        parcel.readInt().run {
            if (this == 0) null else {
                ArrayList<DanmakuData>().apply {
                    // The element count is read once, when the range is built. A written size of 0
                    // gives an empty list rather than null, so empty and absent stay distinct. For
                    // example, flag 1 and count 2 read two DanmakuData in turn.
                    for (i in 0 until parcel.readInt()) {
                        add(DanmakuData.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt(), parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userInfo.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }
        luckBag.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }
        // The layout is flag, then count, then each element's own fields, so a list [a, b] becomes
        // 1, 2, a's fields, b's fields.
        barragesInfo.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // These last two ints are read back by the final two readInt calls, cardStyle first.
        parcel.writeInt(cardStyle)
        parcel.writeInt(zanStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitBean> {
        override fun createFromParcel(parcel: Parcel): VisitBean {
            return VisitBean(parcel)
        }

        override fun newArray(size: Int): Array<VisitBean?> {
            return arrayOfNulls(size)
        }
    }

    data class LuckBagData(
        var id: Long,
        var type: Int,
        var title: String,
        var subtitle: String,
        var highlightSubtitle: String,
        var icon: String,
        var status: Int,
    ) : Parcelable {
        /**
         * Reads id, type, the four strings and status in write order; the !! throws if a string
         * slot holds null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeInt(type)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(highlightSubtitle)
            parcel.writeString(icon)
            parcel.writeInt(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LuckBagData> {
            override fun createFromParcel(parcel: Parcel): LuckBagData {
                return LuckBagData(parcel)
            }

            override fun newArray(size: Int): Array<LuckBagData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DanmakuData(
        var style: Int,
        var avatar: String,
        var content: String,
    ) : Parcelable {
        /**
         * Reads style, then avatar and content, matching writeToParcel; a null string makes the !!
         * throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(style)
            parcel.writeString(avatar)
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DanmakuData> {
            override fun createFromParcel(parcel: Parcel): DanmakuData {
                return DanmakuData(parcel)
            }

            override fun newArray(size: Int): Array<DanmakuData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
