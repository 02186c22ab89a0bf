/*
 * Parcels a dialog made of an id, a name, an optional list of content lines, an icon string and an
 * optional list of Options, each an id and a text. writeToParcel and the Creator must walk the
 * same sequence. The options list is framed by a presence flag and a count, and each Options is
 * written inline through its own writeToParcel and read back through Options.CREATOR.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class NpcDialogBean(
    var npcId: Long,
    var npcName: String,
    var content: List<String>?,
    var npcIcon: String,
    var options: List<Options>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(npcId)
        parcel.writeString(npcName)
        // A null list is written as a count of -1, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(content)
        parcel.writeString(npcIcon)
        val options = this.options
        if (options == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then the count and each option in turn
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<NpcDialogBean> {
        override fun createFromParcel(parcel: Parcel): NpcDialogBean {
            val npcId = parcel.readLong()
            val npcName = parcel.readString()
            val content = parcel.createStringArrayList()
            val npcIcon = parcel.readString()
            // Example: two options are written as 1, then 2, then a long and a string for each. An
            // empty list is written as 1, 0 and comes back as an empty list, not null.
            val options = if (parcel.readInt() == 0) { null } else {
                val size = parcel.readInt()
                val list = ArrayList<Options>(size)
                var i = 0
                while (i != size) {
                    list.add(Options.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
            return NpcDialogBean(npcId, npcName!!, content, npcIcon!!, options)
        }

        override fun newArray(size: Int) = arrayOfNulls<NpcDialogBean?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NpcDialogBean> = Creator()
    }

    data class Options(
        var optionId: Long,
        var content: String
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * No presence flag is written here, because the enclosing writer supplies the framing.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(optionId)
            parcel.writeString(content)
        }

        class Creator : Parcelable.Creator<Options> {
            override fun createFromParcel(parcel: Parcel) = Options(
                parcel.readLong(),
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Options?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Options> = Creator()
        }
    }
}
