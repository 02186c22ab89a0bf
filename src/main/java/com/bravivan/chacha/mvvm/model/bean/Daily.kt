package com.bravivan.chacha.mvvm.model.bean

/**
 * 每日任务，字段同新手任务 Novice
 */
data class Daily(
    val action: Int,
    val completeNum: Int,
    val gold: Int,
    val mark: String,
    val maxNum: Int,
    val route: String,
    val status: Int,
    val title: String,
    val icon: String,
    val rewardNum: Int,
    val ad: AdBean?
)
