package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 第三方登录绑定信息，为空表示未绑定
 */
@Parcelize
data class ThirdBean(
    var wechat: String?,
    var qq: String?
) : Parcelable
