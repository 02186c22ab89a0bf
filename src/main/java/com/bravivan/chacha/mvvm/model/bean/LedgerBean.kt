/*
 * Holds one ledger's fields and moves them through a Parcel, with an optional nested CategoryList
 * written inline. Its on-screen order is kept outside the fields, in SharedPreferences keyed by
 * the ledger id. writeToParcel and createFromParcel share one fixed field order, so any new field
 * must be added at the same place in both.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.melvitix.tools.utils.SharedPreferencesUtils

data class LedgerBean(
    var id: Long,
    var name: String,
    var typeName: String,
    var icon: String,
    var categoryList: UserKeepingTagBean.CategoryList?,
    var createTime: Long,
    var startDay: Int = 1,
    var isDefault: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LedgerBean> {
        override fun createFromParcel(parcel: Parcel): LedgerBean {
            // Reads must match writeToParcel field for field; the int flag before categoryList
            // says whether a CategoryList follows, so 0 means null.
            return LedgerBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else UserKeepingTagBean.CategoryList.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LedgerBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(typeName)
        out.writeString(icon)
        // Writing 0 or 1 first lets the reader tell null from a nested CategoryList without reading
        // past its end.
        if (categoryList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            categoryList?.writeToParcel(out, flags)
        }
        out.writeLong(createTime)
        out.writeInt(startDay)
        out.writeInt(isDefault)
    }

    /**
     * Builds the key from id alone, so id 7 reads LedgerPosition7; copies and parcelled instances
     * with the same id see one shared value.
     */
    fun getPosition(): Int {
        return SharedPreferencesUtils.getInt("LedgerPosition$id")
    }

    /**
     * Writes under the same key getPosition reads, so the stored position stays with the id rather
     * than with this object.
     */
    fun setPosition(position: Int) {
        SharedPreferencesUtils.put("LedgerPosition$id", position)
    }
}
