package com.bravivan.chacha.mvvm.model.bean

/**
 * 挑战条件/奖励条目
 */
data class Content(
    var icon: String?,
    var title: String?,
)
