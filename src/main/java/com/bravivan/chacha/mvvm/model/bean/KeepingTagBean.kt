/*
 * Room entity for one tag in a ledger, which Android can also pass between components as a
 * Parcelable. Its icon is found either as a bundled mipmap named from the icon field or as a PNG
 * under the app's files directory, with a default image as fallback. Sort position and hidden
 * state are not table columns: they live in SharedPreferences under keys built from ledgerId and
 * id, so they do not travel through Room or a Parcel. createFromParcel must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melvitix.tools.utils.FileUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.bravivan.chacha.R

@Entity
data class KeepingTagBean(
    @PrimaryKey var id: Long, //标签id
    var ledgerId: Long, //账本id
    var name: String, //名称
    var classify: Long, //分类
    var iconId: Long, //图标id
    var icon: String, //图标
    var isDefault: Int = 0, //默认
) : Parcelable {

    //图标
    @SuppressLint("DiscouragedApi")
    fun getIcon(context: Context): Int {
        // Looks up a mipmap by name, for example icon "food" gives "icon_keeping_tag_food";
        // Android returns 0 when no such resource exists, so callers must handle 0.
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
        // decodeFile returns null when the PNG is missing or cannot be decoded, and the bundled
        // default tag image is used instead.
        return bitmap ?: BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.ic_keeping_flow_tag_default
        )
    }

    //排序
    fun getPosition(): Int {
        // The key joins ledgerId and id with no separator, for example ledgerId 5 and id 12 give
        // "keepingTagPositionNew512".
        return SharedPreferencesUtils.getInt("keepingTagPositionNew${ledgerId}${id}")
    }

    fun setPosition(position: Int) {
        // Writes under the same key that getPosition reads, so the stored position belongs to this
        // ledgerId and id pair, not to the object instance.
        SharedPreferencesUtils.put("keepingTagPositionNew${ledgerId}${id}", position)
    }
    //排序

    //是否隐藏
    fun isHide(): Boolean {
        // Uses the same key scheme as the position, with the "keepingTagHideNew" prefix.
        return SharedPreferencesUtils.getBoolean("keepingTagHideNew${ledgerId}${id}")
    }

    fun setHide(isHide: Boolean) {
        SharedPreferencesUtils.put("keepingTagHideNew${ledgerId}${id}", isHide)
    }
    //是否隐藏

    companion object CREATOR : Parcelable.Creator<KeepingTagBean> {
        override fun createFromParcel(parcel: Parcel): KeepingTagBean {
            // Reads in write order: id, ledgerId, name, classify, iconId, icon, isDefault. The !!
            // throws if a null string was written.
            return KeepingTagBean(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KeepingTagBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(ledgerId)
        parcel.writeString(name)
        parcel.writeLong(classify)
        parcel.writeLong(iconId)
        parcel.writeString(icon)
        parcel.writeInt(isDefault)
    }


}
