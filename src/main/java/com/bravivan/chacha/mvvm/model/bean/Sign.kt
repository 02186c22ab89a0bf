/*
 * Holds non-null gold, icon, status, subtitle and title values, and is not Parcelable.
 */
package com.bravivan.chacha.mvvm.model.bean

data class Sign(
    val gold: Int,
    val icon: String,
    val status: Int,
    val subtitle: String,
    val title: String
)
