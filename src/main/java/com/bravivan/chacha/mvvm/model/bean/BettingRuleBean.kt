package com.bravivan.chacha.mvvm.model.bean

/**
 * 挑战规则
 */
data class BettingRuleBean(
    var content: String?,
)
