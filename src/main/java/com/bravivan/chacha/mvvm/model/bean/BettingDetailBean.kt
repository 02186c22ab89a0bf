/*
 * Holds one challenge with its check-in schedule, reward and group entry, and can travel in a
 * Bundle or Intent as a Parcelable. Parcelize writes every primary-constructor property, so each
 * nested type, Progress and its Content entries included, has to remain Parcelable; id defaults to
 * 0 when not given.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 挑战详情：status 0 进行中，1 失败，2 成功
 */
@Parcelize
data class BettingDetailBean(
    var name: String?,
    var startDate: String?,
    var endDate: String?,
    var status: Int,
    /**打卡进度*/
    var bettingSub: Progress?,
    /**奖励*/
    var rewardData: Reward?,
    /**社群*/
    var group: Reward?,
    var id: Long = 0,
) : Parcelable {

    @Parcelize
    data class Progress(
        var title: String?,
        var subtitle: String?,
        var subtitleHighlight: List<String>?,
        var schedule: List<Content>?,
    ) : Parcelable {

        /**
         * 每日打卡：status 1 已打卡，2 漏打卡，其他待打卡
         */
        @Parcelize
        data class Content(
            var date: String?,
            var status: Int,
        ) : Parcelable
    }
}
