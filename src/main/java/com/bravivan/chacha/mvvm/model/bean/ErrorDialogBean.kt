package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 错误弹窗：style 1 提示，2 确认后以 payType 重发请求
 */
@Parcelize
data class ErrorDialogBean(
    var style: Int,
    var title: String,
    var subtitle: String,
    var highlightSubtitle: String,
    var buttonText: String,
    var icon: String?,
    var payType: Int,
) : Parcelable
