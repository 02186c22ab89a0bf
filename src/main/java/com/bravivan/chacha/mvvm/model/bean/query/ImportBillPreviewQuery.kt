/*
 * Parcelable group of a date, a balance kept as a String, and ImportBillBean entries; all fields
 * are var, so each can be reassigned after construction.
 */
package com.bravivan.chacha.mvvm.model.bean.query

import android.os.Parcelable
import com.bravivan.chacha.mvvm.model.bean.ImportBillBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImportBillPreviewQuery(
        var date: String,
        var balance: String,
        var list: List<ImportBillBean>
) : Parcelable
