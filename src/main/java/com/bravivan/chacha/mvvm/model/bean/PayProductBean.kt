/*
 * Parcelable holder for a nullable vip list of Product<T>, where T must be Parcelable.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayProductBean<T : Parcelable>(
    var vip: List<Product<T>>?
) : Parcelable
