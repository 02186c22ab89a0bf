package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's full-screen interstitial request (see com.bytedance.msdk.api.v2.GMMediationAdSdk).
 * No ad is ever fetched, so the request keeps nothing.
 */
public final class GMAdSlotInterstitialFull {
    public static final class Builder {
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdOptionUtil.Option option) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdOptionUtil.Option option) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
