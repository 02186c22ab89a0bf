/*
 * Parcelable model of a widget style choice: a spec, a store id, a vip flag, a title, a list of
 * background options with a selected index, and a list of style options with a selected index.
 * Each list travels as its size followed by each element's fields, and the Parcel constructor
 * reads the size and then rebuilds that many elements through the element CREATOR. The two nested
 * types add lookups: BackgroundData turns its stored hex text into a color int, and StyleData
 * finds a drawable resource by a built name.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class AppWidgetStyleBean(
    var specs: String,
    var storeId: String,
    var isVip: Int,
    var title: String,
    var backgroundList: MutableList<BackgroundData>,
    var backgroundPosition: Int,
    var styleList: MutableList<StyleData>,
    var stylePosition: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<BackgroundData>().apply {
            // The count comes from the size that writeToParcel wrote first, and a count of 0 gives
            // an empty list.
            repeat(parcel.readInt()) {
                add(BackgroundData.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        mutableListOf<StyleData>().apply {
            repeat(parcel.readInt()) {
                add(StyleData.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(specs)
        parcel.writeString(storeId)
        parcel.writeInt(isVip)
        parcel.writeString(title)
        // The size goes before the elements so the reader knows how many to rebuild; for example,
        // two backgrounds write 2 followed by two string, int, int groups.
        parcel.writeInt(backgroundList.size)
        backgroundList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(backgroundPosition)
        // The style list follows the background position, matching where the constructor reads its
        // count.
        parcel.writeInt(styleList.size)
        styleList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(stylePosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppWidgetStyleBean> {
        override fun createFromParcel(parcel: Parcel): AppWidgetStyleBean {
            return AppWidgetStyleBean(parcel)
        }

        override fun newArray(size: Int): Array<AppWidgetStyleBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One background option with its color text, an icon resource int and its own vip flag.
     */
    data class BackgroundData(
        var color: String,
        var icon: Int,
        var isVip: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        /**
         * The color is stored without a leading hash, so "FF0000" becomes "#FF0000" and parses to
         * opaque red (-65536). Text that is not 6 or 8 hex digits makes parseColor throw
         * IllegalArgumentException.
         */
        fun getBackgroundColor(): Int {
            return Color.parseColor("#$color")
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(color)
            parcel.writeInt(icon)
            parcel.writeInt(isVip)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BackgroundData> {
            override fun createFromParcel(parcel: Parcel): BackgroundData {
                return BackgroundData(parcel)
            }

            override fun newArray(size: Int): Array<BackgroundData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One style option, named by its style text, with its own vip flag.
     */
    data class StyleData(
        var style: String,
        var isVip: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()
        )

        /**
         * The drawable name is built from the style, so style "round" looks up
         * icon_app_widget_round; getIdentifier returns 0 when no such drawable exists in this
         * package.
         */
        fun getImage(context: Context): Int {
            val image = "icon_app_widget_$style"
            return context.resources.getIdentifier(
                image,
                "drawable",
                context.packageName
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(style)
            parcel.writeInt(isVip)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StyleData> {
            override fun createFromParcel(parcel: Parcel): StyleData {
                return StyleData(parcel)
            }

            override fun newArray(size: Int): Array<StyleData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
