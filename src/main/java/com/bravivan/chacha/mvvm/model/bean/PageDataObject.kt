/*
 * Same paging counters as the list forms, but holding one nullable payload.
 */
package com.bravivan.chacha.mvvm.model.bean

data class PageDataObject<T>(
    var currentPage: Int,//当前页码
    var currentLimit: Int,//当前页数据量
    var totalPage: Int,//当前条件总分页
    var totalLimit: Int,//当前条件总数量
    var data: T?
)
