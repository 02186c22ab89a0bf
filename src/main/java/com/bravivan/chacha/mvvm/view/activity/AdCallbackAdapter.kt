/*
 * Implements AdUtils.AdCallback by forwarding each of its seven callbacks to the interface's
 * default implementation. The result is a ready instance that behaves exactly like the defaults.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.View
import com.bravivan.chacha.app.utils.AdUtils

internal class AdCallbackAdapter : AdUtils.AdCallback {

    override fun onError() {
        super.onError()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onRender(view: View?) {
        super.onRender(view)
    }

    override fun onLoad() {
        super.onLoad()
    }

    override fun onClose() {
        super.onClose()
    }

    override fun onClick() {
        super.onClick()
    }

    /**
     * Returns whatever the default reward handling decides.
     */
    override fun onRewardArrived(): Boolean {
        return super.onRewardArrived()
    }
}
