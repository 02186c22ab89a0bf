/*
 * Pairs hot values with a list of visitor entries, without Parcelable support.
 */
package com.bravivan.chacha.mvvm.model.bean

data class VisitorBean(
    val hotValues: HotValues,
    val list: List<VisitorData>
)
