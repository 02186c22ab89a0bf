package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * Stand-in for a GroMore full-screen interstitial ad (see com.bytedance.msdk.api.v2.GMMediationAdSdk):
 * loading reports no fill, so it is never ready and never shown.
 */
public class GMInterstitialFullAd {
    public GMInterstitialFullAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        // Fails at once on the calling thread instead of loading an ad.
        callback.onInterstitialFullLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no fill (ad SDK stand-in)"));
    }

    public boolean isReady() {
        return false;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
    }
}
