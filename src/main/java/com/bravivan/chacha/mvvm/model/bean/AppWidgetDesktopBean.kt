package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AppWidgetDesktopBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    var parentId: Long = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppWidgetDesktopBean> = Creator()
    }

    class Creator : Parcelable.Creator<AppWidgetDesktopBean> {
        override fun createFromParcel(parcel: Parcel): AppWidgetDesktopBean {
            return AppWidgetDesktopBean(
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AppWidgetDesktopBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            // The order must stay id then parentId, because createFromParcel reads the values by
            // position.
            it.writeLong(id)
            it.writeLong(parentId)
        }
    }
}
