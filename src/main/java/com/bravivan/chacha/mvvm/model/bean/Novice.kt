/*
 * Holds one novice mission entry: counts, gold, status, title, icon, route and a nullable AdBean.
 */
package com.bravivan.chacha.mvvm.model.bean

data class Novice(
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
