package com.bravivan.chacha.mvvm.model.bean

/**
 * 邀请工资卡
 */
data class InviteFriendsWagesCard(
    /**可提现余额*/
    var userBalance: Float,
    /**累计收益*/
    var accumulatedEarnedAmount: Float,
    /**待结算*/
    var unsettledAmount: Float,
)
