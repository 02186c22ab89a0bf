/*
 * Parcelable pairing of a date string with a list of AccountChangeBean entries, each of which
 * Parcelize must be able to write.
 */
package com.bravivan.chacha.mvvm.model.bean.query

import android.os.Parcelable
import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountDetailLogQuery(
    var date: String,
    var list: List<AccountChangeBean>
) : Parcelable
