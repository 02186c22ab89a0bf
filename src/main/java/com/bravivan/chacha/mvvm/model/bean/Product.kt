/*
 * Product and its nested Betting and VipButton types copy their fields to and from an Android
 * Parcel. Each writeToParcel writes fields in a fixed order, and the matching Parcel constructor
 * reads them back in exactly that order, so any change must be mirrored on both sides. Nullable
 * lists and nested objects are preceded by an int flag, 0 for null and 1 for present. The generic
 * productData travels with its class name, while Reward and VipButton objects are written inline.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * T fixes the type of productData only at compile time; the parcel stores its concrete class, so a
 * Product rebuilt from a parcel comes back as Product<Parcelable>.
 */
data class Product<T : Parcelable>(
    var id: Long,
    var product: Int,
    var type: Int,
    var title: String?,
    var money: String?,
    var sub_title_a: String?,
    var sub_title_b: String?,
    var sub_title_c: String?,
    var payType: List<Int>?,
    var productData: T?,
    var preferential: Reward?
) : Parcelable {

    /**
     * Reads must match writeToParcel in order and width (long, int, int, five strings, ...); one
     * mismatch shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size and elements
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
        parcel.readParcelable(Product::class.java.classLoader), // 正确读取 T 类型
        if (parcel.readInt() != 0) Reward.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(product)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(money)
        parcel.writeString(sub_title_a)
        parcel.writeString(sub_title_b)
        parcel.writeString(sub_title_c)
        val payType = payType
        // For payType = [2, 5] this writes the ints 1, 2, 2, 5; for null it writes a single 0, and
        // the reader then stops after the flag.
        if (payType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payType.size)
            for (item in payType) {
                parcel.writeInt(item)
            }
        }
        // writeParcelable also records the class name or a null marker, which readParcelable
        // resolves with Product's class loader.
        parcel.writeParcelable(productData, flags) // 序列化泛型对象
        val preferential = preferential
        if (preferential == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is written inline without a class name, so the reader must already know the
            // type and calls Reward.CREATOR directly.
            preferential.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Parcelable lookup finds this CREATOR. Because T is erased, it builds Product<Parcelable>,
     * and productData comes back typed only as Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<Product<Parcelable>> {
        override fun createFromParcel(parcel: Parcel): Product<Parcelable> {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product<Parcelable>?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Betting's layout mixes string lists, which Parcel encodes with their own length, and a
     * flagged list of inline Reward objects followed by an optional flagged VipButton.
     */
    data class Betting(
        var tag: String?,
        var title: String?,
        var titleHighlight: List<String>?,
        var reward: List<Reward>?,
        var tip: String?,
        var tipHighlight: List<String>?,
        var buttonText: String?,
        var vipButton: VipButton?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            // presence flag, then size and elements
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Reward.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() != 0) VipButton.CREATOR.createFromParcel(parcel) else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag)
            parcel.writeString(title)
            // writeStringList writes -1 for a null list, and createStringArrayList turns that back
            // into null, so no separate flag is needed.
            parcel.writeStringList(titleHighlight)
            val reward = reward
            if (reward == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(reward.size)
                for (item in reward) {
                    // Rewards are written back to back with no per-item flag, so a null element in
                    // the list is not supported here. The reader reads the size and then that many
                    // rewards through Reward.CREATOR.
                    item.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(tip)
            parcel.writeStringList(tipHighlight)
            parcel.writeString(buttonText)
            val vipButton = vipButton
            if (vipButton == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                vipButton.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Betting> {
            override fun createFromParcel(parcel: Parcel): Betting {
                return Betting(parcel)
            }

            override fun newArray(size: Int): Array<Betting?> {
                return arrayOfNulls(size)
            }
        }

        data class VipButton(
            var id: Long,
            var text: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(text)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<VipButton> {
                override fun createFromParcel(parcel: Parcel): VipButton {
                    return VipButton(parcel)
                }

                override fun newArray(size: Int): Array<VipButton?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
