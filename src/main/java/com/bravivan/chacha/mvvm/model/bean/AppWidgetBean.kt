/*
 * Describes a widget both as a Room entity, where an id left at 0 is generated by Room on insert,
 * and as a Parcelable. writeToParcel and Creator.createFromParcel rely on one fixed field order,
 * so adding or moving a field means changing both. The get methods build names from the color,
 * style and specs strings and resolve them at runtime to drawable resource ids or a color int.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AppWidgetBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var specs: String,
    var storeId: String,
    var isVip: Int,
    var title: String,
    var background: Int = 0,
    var backgroundColor: Int = 0,
    var image: Int = 0,
    var icon: Int = 0,
    var color: String = "bde294",
    var style: String,
    var createTime: Long = 0,
    var updateTime: Long = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppWidgetBean> = Creator()
    }

    class Creator : Parcelable.Creator<AppWidgetBean> {
        override fun createFromParcel(parcel: Parcel): AppWidgetBean {
            return AppWidgetBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AppWidgetBean?> {
            return arrayOfNulls(size)
        }
    }

    fun getBackground(context: Context): Int {
        // With the default color, this looks up the drawable "bg_bde294_20". getIdentifier returns
        // 0 when no drawable by that name exists.
        val background = "bg_${color}_20"
        return context.resources.getIdentifier(
            background,
            "drawable",
            context.packageName
        )
    }

    fun getBackgroundColor(context: Context): Int {
        // The color string is stored without the '#' prefix, because the prefix is added here.
        // Color.parseColor throws IllegalArgumentException if the resulting string is not a valid
        // color.
        return Color.parseColor("#${color}")
    }

    fun getImage(context: Context): Int {
        val image = "icon_app_widget_${style}"
        return context.resources.getIdentifier(image, "drawable", context.packageName)
    }

    fun getIcon(context: Context): Int {
        // With style "x", specs "4_2" resolves "icon_app_widget_x_null", while any other specs
        // resolves "icon_app_widget_x".
        val icon = "icon_app_widget_${style}${if (specs == "4_2") "_null" else ""}"
        return context.resources.getIdentifier(icon, "drawable", context.packageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeLong(id)
            it.writeString(specs)
            it.writeString(storeId)
            it.writeInt(isVip)
            it.writeString(title)
            it.writeInt(background)
            it.writeInt(backgroundColor)
            it.writeInt(image)
            it.writeInt(icon)
            it.writeString(color)
            it.writeString(style)
            it.writeLong(createTime)
            it.writeLong(updateTime)
        }
    }
}
