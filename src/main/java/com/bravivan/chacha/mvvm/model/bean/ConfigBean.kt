package com.bravivan.chacha.mvvm.model.bean

/**
 * 配置信息
 */
data class ConfigBean(
    /**最新版本*/
    var version: VersionBean?,
)
