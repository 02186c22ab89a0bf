package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Description: 账户修改的数据
 */
@Parcelize
data class AccountUpdateBean(
        /**标题*/
        var title: String,
        /**对应数据标题*/
        var subtitle: String,
        /**金额*/
        var money: String,
        /**账户名称*/
        var accountName: String,
        var icon: String,
        /**更新时间*/
        var updateTime: Long,
) : Parcelable
