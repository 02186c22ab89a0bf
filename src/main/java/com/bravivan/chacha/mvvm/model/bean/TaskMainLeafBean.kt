package com.bravivan.chacha.mvvm.model.bean

/**
 * 叶子任务：remainingTime 毫秒后可领取 gold
 */
data class TaskMainLeafBean(
    var remainingTime: Long,
    var gold: Int,
)
