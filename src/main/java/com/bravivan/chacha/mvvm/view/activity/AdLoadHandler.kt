/*
 * Reacts to an ad-availability flag for a result. When the flag is true, it loads the bean's ad
 * with a MainAdRewardCallback; when it is false, it reports code 12 to the ad view model.
 */
package com.bravivan.chacha.mvvm.view.activity

import com.bravivan.chacha.app.utils.AdUtils
import com.bravivan.chacha.mvvm.model.bean.ResultBean

class AdLoadHandler(
    private val bean: ResultBean,
    private val activity: MainActivity
) : (Boolean) -> Unit {

    override fun invoke(load: Boolean) {
        if (load) {
            // If the ad is null, nothing is loaded and nothing is reported, even when load is
            // true.
            bean.ad?.let { ad ->
                AdUtils.loadAd(
                    activity,
                    ad,
                    MainAdRewardCallback(activity, ad)
                )
            }
        } else {
            activity.adViewModel.onIntValue(12)
        }
    }
}
