package com.bravivan.chacha.mvvm.model.bean

/**
 * 分页数据
 */
data class PageDataArray<T>(
    var currentPage: Int,//当前页码
    var currentLimit: Int,//当前页数据量
    var totalPage: Int,//当前条件总分页
    var totalLimit: Int,//当前条件总数量
    var data: List<T>
)
