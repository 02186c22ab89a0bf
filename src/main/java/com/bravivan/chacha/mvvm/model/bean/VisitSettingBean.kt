/*
 * Holds a luck bag count, two optional lists of selectable items (cards and barrages) and the
 * selected value for each, and makes them Parcelable for passing between Android components.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that same order, so any change must be made on both sides. The two lists go through the
 * companion's writeItems and readItems, which call ItemData's own parcel methods for each item.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class VisitSettingBean(
    var luckBag: Int,
    var cards: List<ItemData>?,
    var cardSelected: Int,
    var barrages: List<ItemData>?,
    var barrageSelected: Int,
) : Parcelable {

    data class ItemData(
        var id: Int,
        var icon: String,
        var vip: Int,
        var unlockType: Int,
        var locked: Int
    ) : Parcelable {
        /**
         * Reads in the order writeToParcel writes: id, icon, vip, unlockType, locked; the !! makes
         * a null icon in the parcel throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(icon)
            parcel.writeInt(vip)
            parcel.writeInt(unlockType)
            parcel.writeInt(locked)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ItemData> {
            override fun createFromParcel(parcel: Parcel): ItemData {
                return ItemData(parcel)
            }

            override fun newArray(size: Int): Array<ItemData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * readItems consumes its flag, size and items, so the next readInt lands on cardSelected and
     * then barrages.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        readItems(parcel),
        parcel.readInt(),
        readItems(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(luckBag)
        writeItems(parcel, cards, flags)
        parcel.writeInt(cardSelected)
        writeItems(parcel, barrages, flags)
        parcel.writeInt(barrageSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitSettingBean> {
        override fun createFromParcel(parcel: Parcel): VisitSettingBean {
            return VisitSettingBean(parcel)
        }

        override fun newArray(size: Int): Array<VisitSettingBean?> {
            return arrayOfNulls(size)
        }

        // A list is written as a presence flag (0 for null), then its size, then its items.
        private fun writeItems(parcel: Parcel, items: List<ItemData>?, flags: Int) {
            if (items == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(items.size)
                for (item in items) {
                    // Items are written back to back with no per-item flag, so the reader relies
                    // only on the size written above.
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * A flag of 0 gives null; otherwise it reads a size and then that many items, so flag 1
         * and size 2 yield two items, and an empty list comes back empty rather than null.
         */
        private fun readItems(parcel: Parcel): ArrayList<ItemData>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val items = ArrayList<ItemData>(size)
            for (index in 0 until size) {
                items.add(ItemData.createFromParcel(parcel))
            }
            return items
        }
    }
}
