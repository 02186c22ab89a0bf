package com.bravivan.chacha.app.push

/**
 * 推送通道：各厂商的接收器拿到推送 token 后交给 onRegister
 */
object PushManager {

    /**
     * 当前设备的推送信息
     */
    val pusher = Pusher()

    /**
     * Can be replaced. By default it only stores the token on pusher.
     */
    var onRegister: (String) -> Unit = { token -> pusher.token = token }
}
