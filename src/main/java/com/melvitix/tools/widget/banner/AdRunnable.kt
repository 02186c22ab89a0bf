package com.melvitix.tools.widget.banner

import com.bravivan.chacha.app.utils.AdUtils
import com.bravivan.chacha.mvvm.model.bean.AdBean
import com.bravivan.chacha.mvvm.view.dialog.KeepingResultDialog

/**
 * Posted to a host's root view once it is laid out, so the ad container has its width: shows the native (feed) ad
 * in the host's ad container. type 1: a [KeepingResultDialog] (its feedContainer).
 */
class AdRunnable(private val host: Any, private val ad: AdBean, private val type: Int) : Runnable {
    /**
     * Only type 1 does anything. The cast throws for any other host, and requireActivity throws
     * when the dialog is not attached.
     */
    override fun run() {
        when (type) {
            1 -> (host as KeepingResultDialog).run { AdUtils.showBanner(requireActivity(), ad, binding.feedContainer) }
        }
    }
}
