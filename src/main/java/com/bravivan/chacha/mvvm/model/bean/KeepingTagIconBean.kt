/*
 * Holds a titled group of tag icons for picking, with each Icon resolving its image the same way a
 * tag does: a named mipmap, or a PNG in the files directory with a default fallback. Both the
 * group and its icons are Parcelable. The list is written as a count followed by each Icon's own
 * fields, and createFromParcel reads it back in the same order.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import com.melvitix.tools.utils.FileUtils
import com.bravivan.chacha.R

data class KeepingTagIconBean(
    var title: String, //标题
    var list: MutableList<Icon> //图标
) : Parcelable {

    /**
     * One selectable icon; writeToParcel and createFromParcel both use the order id, type, icon.
     */
    data class Icon(
        var id: Long, //id
        var type: Int, //类型
        var icon: String, //图标
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Icon> {
            override fun createFromParcel(parcel: Parcel): Icon {
                return Icon(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Icon?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeInt(type)
            parcel.writeString(icon)
        }

        //图标
        @SuppressLint("DiscouragedApi")
        fun getIcon(context: Context): Int {
            // Returns 0 when no mipmap called "icon_keeping_tag_" plus icon exists.
            return context.resources.getIdentifier(
                "icon_keeping_tag_${icon}", // 图片名称
                "mipmap", // 资源类型，这里是 mipmap
                context.packageName // 包名，用于指定资源所在的包
            )
        }

        //图标bitmap
        fun getIconByBitmap(context: Context): Bitmap {
            val filePath = FileUtils.getFilesDir(context) + "/tag/${icon}.png"
            val bitmap = BitmapFactory.decodeFile(filePath)
            // Falls back to the default tag image when the file is absent or cannot be decoded.
            return bitmap ?: BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.ic_keeping_flow_tag_default
            )
        }
    }

    companion object CREATOR : Parcelable.Creator<KeepingTagIconBean> {
        override fun createFromParcel(parcel: Parcel): KeepingTagIconBean {
            // The title comes first because writeToParcel writes it before the list size.
            val title = parcel.readString()!!
            // 列表按数量加逐个元素的格式读取
            val size = parcel.readInt()
            // The capacity comes from the stored count. A count of 0 yields an empty list and
            // reads nothing more.
            val list = ArrayList<Icon>(size)
            for (i in 0 until size) {
                // Each call consumes exactly one Icon's long, int and string, which moves the
                // parcel on to the next element.
                list.add(Icon.CREATOR.createFromParcel(parcel))
            }
            return KeepingTagIconBean(title, list)
        }

        override fun newArray(size: Int): Array<KeepingTagIconBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The count must come before the elements so the reader knows how many to take; for
        // example, 3 icons are written as the int 3 followed by three id, type, icon groups.
        parcel.writeInt(list.size)
        for (icon in list) {
            icon.writeToParcel(parcel, flags)
        }
    }

}
