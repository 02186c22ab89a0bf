/*
 * Forwards a dislike selection to its GMANativeAdHelper, which removes the ad view; show, cancel
 * and refuse callbacks do nothing.
 */
package com.bravivan.chacha.app.utils

import com.bytedance.msdk.api.v2.GMDislikeCallback

/**
 * 不喜欢接口
 */
class DislikeListener(private val helper: GMANativeAdHelper) : GMDislikeCallback {

    override fun onSelected(position: Int, value: String?) {
        helper.removeAdView()
    }

    override fun onShow() {

    }

    override fun onCancel() {
    }

    override fun onRefuse() {
    }
}
