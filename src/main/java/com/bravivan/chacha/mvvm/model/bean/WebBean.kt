/*
 * Mutable title and url pair, parcelized so it can travel in a Bundle.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebBean(
    var title: String,
    var url: String
) : Parcelable
