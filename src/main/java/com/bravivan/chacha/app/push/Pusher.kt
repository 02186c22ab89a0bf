package com.bravivan.chacha.app.push

/**
 * All fields are nullable and default to null, so a Pusher can be built empty and filled in later.
 */
data class Pusher(
    var appId: String? = null, // 消息推送appId 每个app唯一
    var brand: String? = null, // 手机品牌 如OPPO
    var versionCode: Int? = null, // app版本号
    var versionName: String? = null, // app版本名
    var uuid: String? = null, // 当前手机的uuid码
    var token: String? = null, // 消息推送token 每手机唯一
)
