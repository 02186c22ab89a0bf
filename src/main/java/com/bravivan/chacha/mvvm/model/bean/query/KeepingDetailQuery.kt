/*
 * Same date, balance and list shape as the other query classes, but holding KeepingDetailBean
 * entries, with balance stored as a String rather than a number.
 */
package com.bravivan.chacha.mvvm.model.bean.query

import android.os.Parcelable
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeepingDetailQuery(
        var date: String,
        var balance: String,
        var list: List<KeepingDetailBean>
) : Parcelable
