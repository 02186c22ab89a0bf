/*
 * Carries a labelled ranking as a three-level Parcelable tree: a RankingBean holds RankingDetail
 * entries, and each of those holds an optional user entry and rows of RankingItem entries. Each
 * level writes its own fields and then hands the parcel to the level below. Each Parcel
 * constructor reads the same values back in the same order, because Kotlin evaluates constructor
 * arguments left to right. Every nullable child or list is preceded by an int marker: 0 for
 * absent, 1 for present.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RankingBean(
    var label: String?,
    var sublist: List<RankingDetail>?
) : Parcelable {
    data class RankingDetail(
        var label: String?,
        var userRank: RankingItem?,
        var list: List<List<RankingItem>>?
    ) : Parcelable {
        data class RankingItem(
            var uid: Long,
            var uuid: Long,
            var userName: String?,
            var avatar: String?,
            var isVip: Boolean,
            var ranking: Int,
            var score: String?,
            var pets: PetBean?
        ) : Parcelable {
            /**
             * Reads fields in exactly the order writeToParcel writes them; isVip comes back true
             * for any nonzero int, and the pets marker decides whether PetBean data follows.
             */
            constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PetBean.CREATOR.createFromParcel(parcel)
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(uid)
                parcel.writeLong(uuid)
                parcel.writeString(userName)
                parcel.writeString(avatar)
                parcel.writeInt(if (isVip) 1 else 0)
                parcel.writeInt(ranking)
                parcel.writeString(score)
                // A leading 0/1 marks whether pets is present
                val pets = pets
                if (pets == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    pets.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Named CREATOR so Android can find it when unparcelling a RankingItem; the
             * RankingDetail constructor also calls it to read nested items.
             */
            companion object CREATOR : Parcelable.Creator<RankingItem> {
                override fun createFromParcel(parcel: Parcel): RankingItem {
                    return RankingItem(parcel)
                }

                override fun newArray(size: Int): Array<RankingItem?> {
                    return arrayOfNulls(size)
                }
            }


        }

        /**
         * Reads the label, then the userRank marker and item, then the list marker; only a nonzero
         * list marker leads to reading the outer size and, for each row, the inner size and its
         * items.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else RankingItem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                List(parcel.readInt()) { RankingItem.CREATOR.createFromParcel(parcel) }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            val userRank = userRank
            if (userRank == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                userRank.writeToParcel(parcel, flags)
            }
            // Nested lists are written as a presence marker, the outer size, then each inner size and its items
            val list = list
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For example, list [[a, b], [c]] writes 1, 2, 2, a, b, 1, c, while an empty outer
                // list writes 1, 0 and reads back as an empty list, not null.
                parcel.writeInt(list.size)
                for (inner in list) {
                    parcel.writeInt(inner.size)
                    for (item in inner) {
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RankingDetail> {
            override fun createFromParcel(parcel: Parcel): RankingDetail {
                return RankingDetail(parcel)
            }

            override fun newArray(size: Int): Array<RankingDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The sublist marker is read before its size, so a null sublist uses one int, and a present
     * one reads that many RankingDetail entries in order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            RankingDetail.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        val sublist = sublist
        if (sublist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sublist.size)
            // Each detail writes its whole subtree in place, so the reader must take the details
            // in the same sequence.
            for (detail in sublist) {
                detail.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankingBean> {
        override fun createFromParcel(parcel: Parcel): RankingBean {
            return RankingBean(parcel)
        }

        override fun newArray(size: Int): Array<RankingBean?> {
            return arrayOfNulls(size)
        }
    }


}
