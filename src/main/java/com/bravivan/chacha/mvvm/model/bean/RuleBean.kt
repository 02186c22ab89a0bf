/*
 * Wraps one nullable content string so it can be written to, and rebuilt from, an Android Parcel.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RuleBean(
    var content: String?
) : Parcelable {
    /**
     * A null content is written and read back as null by writeString and readString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RuleBean> {
        override fun createFromParcel(parcel: Parcel): RuleBean {
            return RuleBean(parcel)
        }

        override fun newArray(size: Int): Array<RuleBean?> {
            return arrayOfNulls(size)
        }
    }
}
