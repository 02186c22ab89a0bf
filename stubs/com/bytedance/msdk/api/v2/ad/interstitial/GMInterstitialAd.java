package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

/**
 * Stand-in for a GroMore interstitial ad (see com.bytedance.msdk.api.v2.GMMediationAdSdk): loading reports no
 * fill, so it is never ready and never shown.
 */
public class GMInterstitialAd {
    public GMInterstitialAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotInterstitial adSlot, GMInterstitialAdLoadCallback callback) {
        // Fails at once on the calling thread instead of loading an ad.
        callback.onInterstitialLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no fill (ad SDK stand-in)"));
    }

    public boolean isReady() {
        return false;
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
    }
}
