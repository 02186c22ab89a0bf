package com.bravivan.chacha.mvvm.view.widget.scene.bean

/**
 * 场景实体状态
 */
data class SceneObjectStatus(
    var tag: String?,//标识
    var display: Int,//显示状态

    var data: Map<String, Any?>?//自定义的参数
)
