package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's interstitial request (see com.bytedance.msdk.api.v2.GMMediationAdSdk); keeps nothing.
 */
public final class GMAdSlotInterstitial {
    public static final class Builder {
        public GMAdSlotInterstitial build() {
            return new GMAdSlotInterstitial();
        }
    }
}
