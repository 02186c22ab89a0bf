package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 菜单按钮数据
 */
@Parcelize
data class MyMenuBean(
    //标题
    var title: String?,
    //图标
    var icon: String?,
    //对应动作
    var action: Int,
    //路由
    var route: String?
) : Parcelable
