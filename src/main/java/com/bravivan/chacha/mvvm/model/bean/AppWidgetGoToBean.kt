/*
 * Carries a widget id, a layout id and an optional AppWidgetBean across a Parcel. The fields are
 * written as long, int, a presence flag and then the nested bean's own fields, and the Parcel
 * constructor reads them back in the same order.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AppWidgetGoToBean(
    var appWidgetId: Long,
    var layoutId: Int,
    var appWidgetBean: AppWidgetBean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        // A leading 0 marks an absent widget bean
        if (parcel.readInt() == 0) null else AppWidgetBean.CREATOR.createFromParcel(parcel)
    )

    /**
     * This order must match the Parcel constructor field for field, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(appWidgetId)
        parcel.writeInt(layoutId)
        if (appWidgetBean != null) {
            parcel.writeInt(1)
            // The nested bean writes its fields inline with no class header, so the reader must
            // rebuild it through AppWidgetBean.CREATOR.
            appWidgetBean?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppWidgetGoToBean> {
        override fun createFromParcel(parcel: Parcel): AppWidgetGoToBean {
            return AppWidgetGoToBean(parcel)
        }

        override fun newArray(size: Int): Array<AppWidgetGoToBean?> {
            return arrayOfNulls(size)
        }
    }
}
