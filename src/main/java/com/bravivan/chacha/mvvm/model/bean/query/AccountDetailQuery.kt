/*
 * Date and balance strings plus a list typed only as Parcelable, so entries of different kinds can
 * share it.
 */
package com.bravivan.chacha.mvvm.model.bean.query

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountDetailQuery(
    var date: String,
    var balance: String,
    var list: List<Parcelable>
) : Parcelable
