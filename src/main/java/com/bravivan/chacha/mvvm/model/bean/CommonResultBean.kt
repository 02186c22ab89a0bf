package com.bravivan.chacha.mvvm.model.bean

/**
 * 通用结果：导入时返回本次导入的 id
 */
data class CommonResultBean(
    var id: Long?,
)
