package com.melvitix.tools.bean

/**
 * 接口返回的数据外壳：code 为 0 时成功，message 为提示信息，data 为数据
 */
class Bean<T>(
    var code: Int = 0,
    var message: String? = null,
    var data: T? = null,
)
