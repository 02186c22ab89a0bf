/*
 * Holds one account as a Parcelable value. The ten constructor fields travel through the parcel,
 * while position is kept per account in SharedPreferences and is never parceled. writeToParcel and
 * Creator.createFromParcel must list the same fields in the same order and with the same types.
 * Only offsetMoney may come back null; every other string is forced non-null on read.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.melvitix.tools.utils.SharedPreferencesUtils

/**
 * 账户
 * @param id 账户ID
 * @param accountTypeId 账户类型ID
 * @param accountTypeName 账户类型名称
 * @param icon 账户图标
 * @param name 账户名称
 * @param money 账户余额
 * @param offsetMoney 偏移金额
 * @param desc 备注
 * @param assetType 资产类型
 * @param updateTime 更新时间
 * @property position 位置（保存在 SharedPreferences 中）
 */
data class AccountBean(
    var id: Long,
    var accountTypeId: Long,
    var accountTypeName: String,
    var icon: String,
    var name: String,
    var money: String,
    var offsetMoney: String?,
    var desc: String,
    var assetType: Int,
    var updateTime: Long
) : Parcelable {

    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and the parcel. Its
     * key follows id, so id 7 uses "LedgerPosition7", and changing id switches which stored value
     * is read.
     */
    var position: Int
        get() = SharedPreferencesUtils.getInt("LedgerPosition$id")
        set(value) = SharedPreferencesUtils.put("LedgerPosition$id", value)

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeLong(accountTypeId)
            writeString(accountTypeName)
            writeString(icon)
            writeString(name)
            writeString(money)
            writeString(offsetMoney)
            writeString(desc)
            writeInt(assetType)
            writeLong(updateTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's parcel lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountBean> = Creator()
    }

    class Creator : Parcelable.Creator<AccountBean> {
        override fun createFromParcel(parcel: Parcel): AccountBean {
            // A null string read into any !! slot throws NullPointerException.
            return AccountBean(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AccountBean?> {
            return arrayOfNulls(size)
        }
    }

}
