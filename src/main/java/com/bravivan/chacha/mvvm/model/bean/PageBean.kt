/*
 * Parcelable page of results with paging counters and a nullable item list.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * T must be Parcelable so the item list can be parcelled.
 */
@Parcelize
data class PageBean<T : Parcelable>(
    var currentPage: Int,//当前页码
    var currentLimit: Int,//当前页数据量
    var totalPage: Int,//当前条件总分页
    var totalLimit: Int,//当前条件总数量
    var data: List<T>?,
) : Parcelable
