/*
 * Carries an invite-friends withdrawal setup through an Android Parcel: a float balance plus two
 * optional lists, one of payout methods and one of selectable amounts. writeToParcel writes the
 * balance, then each list as a marker (0 for null, 1 present), a size and its items.
 * createFromParcel reads them back in exactly that order. The nested types write their own fields
 * and have matching creators, so swapping or adding fields in one place without the other shifts
 * every later read.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class InviteFriendsWagesWithdrawConfig(var userBalance: Float,
                                            var withdrawalMethod: List<WithdrawalMethod>?,
                                            var userWithdrawalAmountList: List<UserWithdrawalAmountList>?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeFloat(userBalance)
            // The methods list must be written before the amounts list, because createFromParcel
            // reads them in that order. One present method writes 1, 1, then an int and two
            // strings.
            withdrawalMethod.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    val size = it.size
                    writeInt(1)
                    writeInt(size)
                    it.forEach { value -> value.writeToParcel(out, flags) }
                }
            }
            // This uses the same encoding as the methods list. A null amounts list adds only a
            // single 0 after the methods block.
            userWithdrawalAmountList.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    val size = it.size
                    writeInt(1)
                    writeInt(size)
                    it.forEach { value -> value.writeToParcel(out, flags) }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InviteFriendsWagesWithdrawConfig> {
        override fun createFromParcel(parcel: Parcel): InviteFriendsWagesWithdrawConfig {
            val userBalance = parcel.readFloat()
            // Each list is preceded by a marker; zero means it was written as null
            val withdrawalMethod = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The capacity comes from the stored size. An empty list was written as marker 1
                // and size 0, so it is rebuilt as an empty list, not null.
                val list = ArrayList<WithdrawalMethod>(size)
                repeat(size) { list.add(WithdrawalMethod.CREATOR.createFromParcel(parcel)) }
                list
            }
            // This marker is read only after all method items are consumed. If any item read the
            // wrong number of fields, this int would be taken from the wrong position.
            val userWithdrawalAmountList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<UserWithdrawalAmountList>(size)
                repeat(size) { list.add(UserWithdrawalAmountList.CREATOR.createFromParcel(parcel)) }
                list
            }
            return InviteFriendsWagesWithdrawConfig(userBalance, withdrawalMethod, userWithdrawalAmountList)
        }

        override fun newArray(size: Int): Array<InviteFriendsWagesWithdrawConfig?> {
            return arrayOfNulls(size)
        }
    }

    data class WithdrawalMethod(var payType: Int,
                                var icon: String?,
                                var title: String?) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The order is payType, icon, then title, matching the reads in this type's
            // createFromParcel.
            out.writeInt(payType)
            out.writeString(icon)
            out.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WithdrawalMethod> {
            override fun createFromParcel(parcel: Parcel): WithdrawalMethod {
                // Kotlin evaluates the constructor arguments left to right, so the reads happen in
                // the order the fields were written.
                return WithdrawalMethod(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WithdrawalMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UserWithdrawalAmountList(var amount: Float,
                                        var isAccordSecondWithdrawal: Int) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // amount goes in as a float and the flag as an int, and createFromParcel reads the
            // same types in the same order.
            out.writeFloat(amount)
            out.writeInt(isAccordSecondWithdrawal)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserWithdrawalAmountList> {
            override fun createFromParcel(parcel: Parcel): UserWithdrawalAmountList {
                // The float read must come before the int read, mirroring writeToParcel. Reading
                // them the other way would mix up the amount and the flag.
                return UserWithdrawalAmountList(
                    parcel.readFloat(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<UserWithdrawalAmountList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
